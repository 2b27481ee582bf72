// Does Gradle's part: boots a build, makes its settings and runs the settings script on them.
import org.gradle.api.internal.GradleInternal;
import org.gradle.api.internal.SettingsInternal;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.initialization.SettingsLocation;
import org.gradle.initialization.SettingsProcessor;
import org.gradle.internal.resource.StringTextResource;
import org.gradle.internal.scripts.ScriptOriginUtil;
import org.gradle.testfixtures.ProjectBuilder;

public class ApplySettings {
    /**
     * Builds a throwaway project only to borrow its Gradle instance, has the SettingsProcessor
     * create settings at that project's directory, then runs the script against them and returns
     * the settings so callers can read what it set.
     */
    public static SettingsInternal apply(settings_5ngj26qomv9706hv0k90b8yo1 script) {
        GradleInternal gradle = ((ProjectInternal) ProjectBuilder.builder().build()).getGradle();
        SettingsInternal settings = gradle.getServices().get(SettingsProcessor.class).process(gradle,
            new SettingsLocation(gradle.getRootProject().getProjectDir(), null),
            gradle.getClassLoaderScope(), gradle.getStartParameter()).getSettings();
        // The source, named "settings", is attached before init and run so that it is already in
        // place when the script executes.
        script.setScriptSource(new TextResourceScriptSource(new StringTextResource("settings", "")));
        // Binds the settings as the script's target together with their services; run is called
        // only after this.
        script.init(settings, settings.getServices());
        script.run();
        return settings;
    }

    public static void main(String[] args) {
        settings_5ngj26qomv9706hv0k90b8yo1 script = new settings_5ngj26qomv9706hv0k90b8yo1();
        System.out.println("rootProject.name = " + apply(script).getRootProject().getName());
        System.out.println("origin = " + ScriptOriginUtil.getOriginClassIdentifier(script));
    }
}
