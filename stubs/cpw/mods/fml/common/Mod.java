// Stand-in for FML.
package cpw.mods.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {

    String modid();
    String name() default "";
    String version() default "";
    boolean useMetadata() default false;

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {}
}
