// Stand-in for FML.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {

    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final EventBus bus = new EventBus();
    /**
     * Null until set, unlike FML's getSide.
     */
    Side side;

    public static FMLCommonHandler instance() { return INSTANCE; }
    public Side getSide() { return side; }
    public EventBus bus() { return bus; }
}
