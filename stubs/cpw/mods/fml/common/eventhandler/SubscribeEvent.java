// Stand-in for FML.
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.*;

/**
 * Lacks priority and receiveCanceled.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {}
