// Stand-in for the host's launcher and mixin loader: a java agent running the real Mixin.
package cpw.mods.fml.relauncher;

import java.io.*;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinLaunchAgent extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {

    private static final Map<String, Object> properties = new HashMap<>();
    private static IMixinTransformer transformer;

    public static void premain(String args, Instrumentation instrumentation) {
        instrumentation.addTransformer((loader, name, old, domain, bytes) -> {
            // Mixin boots on the game's first class.
            if (name == null || !name.startsWith("net/minecraft/") && (transformer == null || !name.startsWith("lornevik/dfcdvadstf/gameruler/"))) {
                return null;
            }
            try {
                if (transformer == null) {
                    boot();
                }
                return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
            } catch (Throwable t) {
                t.printStackTrace();
                return null;
            }
        });
    }

    private static void boot() throws ReflectiveOperationException {
        MixinBootstrap.init();
        Mixins.addConfiguration("mixins.gameruler.json");
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        transformer = ((MixinLaunchAgent) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
    }

    public String getName() { return "GameRuler host"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return Collections.emptyList(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true); }

    /**
     * The transform flag is ignored and classes are read untransformed from the system class path;
     * Mixin's LaunchWrapper service runs transformers when it is true.
     */
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException {
        return getClassNode(name, transform, 0);
    }

    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
        ClassNode node = new ClassNode();
        new ClassReader(name).accept(node, flags);
        return node;
    }

    public IPropertyKey resolveKey(String name) {
        return new IPropertyKey() {

            @Override
            public String toString() { return name; }
        };
    }

    public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key.toString()); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key.toString(), value); }
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key.toString(), fallback); }
    public String getPropertyString(IPropertyKey key, String fallback) { return (String) properties.getOrDefault(key.toString(), fallback); }
}
