/*
 * A Gradle settings script that sets the root project's name to "Bruh" through Groovy dynamic
 * dispatch. run() fetches the cached call-site array, reads rootProject through call site 0 and
 * assigns its name with ScriptBytecodeAdapter.setProperty, rethrowing any throwable unchecked.
 * Call sites are built from a one-entry name table, passed to Gradle's Instrumented hook, and held
 * in a static soft reference shared by all instances.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.initialization.SettingsScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class settings_5ngj26qomv9706hv0k90b8yo1 extends SettingsScript implements ScriptOrigin {
    private static final String originalClassName = "_BuildScript_";
    private static final String contentHash = "d0df95e91a7655253d4e46c92b905d22";

    @Override
    public String getOriginalClassName() {
        return originalClassName;
    }

    @Override
    public String getContentHash() {
        return contentHash;
    }

    public settings_5ngj26qomv9706hv0k90b8yo1() {
        // Primes the static call-site cache when the script object is created.
        $getCallSiteArray();
    }

    @Override
    public Object run() {
        CallSite[] localCallSiteArray = $getCallSiteArray();
        Class senderClass = null;
        // The same value is both assigned as the name and returned from run.
        Object rootProjectName = "Bruh";
        try {
            Object rootProject = localCallSiteArray[0].callGroovyObjectGetProperty(this);
            // Arguments go as value, sender class (null here), target object, property name.
            ScriptBytecodeAdapter.setProperty(rootProjectName, senderClass, rootProject, "name");
        } catch (Throwable e) {
            throw UncheckedException.throwAsUncheckedException(e);
        }
        return rootProjectName;
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get a freshly initialized metaclass; only this exact class reuses the cached
        // ClassInfo.
        if (this.getClass() != settings_5ngj26qomv9706hv0k90b8yo1.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo localClassInfo = $staticClassInfo;
            if (localClassInfo == null) {
                localClassInfo = $staticClassInfo = ClassInfo.getClassInfo(this.getClass());
            }

            return localClassInfo.getMetaClass();
        }
    }

    private static void $createCallSiteArrayInit(String[] names) {
        // Index 0 here is the call site that run reads as localCallSiteArray[0].
        names[0] = "rootProject";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        $createCallSiteArrayInit(names);
        return new CallSiteArray(settings_5ngj26qomv9706hv0k90b8yo1.class, names);
    }

    // Call sites are cached softly and rebuilt once the reference is cleared.
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray callSites;
        // The soft reference may be cleared by the garbage collector, so get() can return null
        // even when the field is set.
        if ($callSiteArray == null || (callSites = (CallSiteArray) $callSiteArray.get()) == null) {
            callSites = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(callSites);
        }

        return callSites.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray callSites = $createCallSiteArray();
        // The Gradle hook runs before the array is cached, so each rebuilt array passes through it
        // as well.
        Instrumented.groovyCallSites(callSites);
        return callSites;
    }

    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;
}
