/*
 * Checks the settings script both through ApplySettings and on its own: it names the root project
 * "Bruh", reports a fixed origin class identifier, still works after its call-site cache is
 * emptied, and lets a Groovy error from a wrong target escape unchanged.
 */
import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;
import static org.testng.Assert.expectThrows;

import groovy.lang.GroovyRuntimeException;
import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.internal.scripts.ScriptOriginUtil;
import org.gradle.testfixtures.ProjectBuilder;
import org.testng.annotations.Test;

public class SettingsScriptTest {
    @Test
    public void namesTheRootProjectBruh() {
        assertEquals(ApplySettings.apply(new settings_5ngj26qomv9706hv0k90b8yo1()).getRootProject().getName(), "Bruh");
    }

    @Test
    public void identifiesItsOrigin() {
        assertEquals(ScriptOriginUtil.getOriginClassIdentifier(new settings_5ngj26qomv9706hv0k90b8yo1()),
            "_BuildScript__d0df95e91a7655253d4e46c92b905d22");
    }

    @Test
    public void rebuildsClearedCallSites() throws Exception {
        Field callSites = settings_5ngj26qomv9706hv0k90b8yo1.class.getDeclaredField("$callSiteArray");
        callSites.setAccessible(true);
        // Swaps the static call-site cache for an empty SoftReference, as if the garbage collector
        // had cleared it, so the next apply must rebuild the call sites.
        callSites.set(null, new SoftReference<>(null));
        assertEquals(ApplySettings.apply(new settings_5ngj26qomv9706hv0k90b8yo1()).getRootProject().getName(), "Bruh");
    }

    @Test
    public void passesGroovyErrorsThroughUnchanged() {
        ProjectInternal project = (ProjectInternal) ProjectBuilder.builder().build();
        settings_5ngj26qomv9706hv0k90b8yo1 script = new settings_5ngj26qomv9706hv0k90b8yo1();
        // The target here is a Project rather than Settings, and its name is read-only, so run
        // fails when the script assigns it.
        script.init(project, project.getServices());
        GroovyRuntimeException e = expectThrows(GroovyRuntimeException.class, script::run);
        assertTrue(e.getMessage().startsWith("Cannot set the value of read-only property 'name'"));
    }
}
