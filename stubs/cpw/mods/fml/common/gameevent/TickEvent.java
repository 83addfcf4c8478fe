// Stand-in for FML.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.world.World;

public class TickEvent extends Event {

    public enum Phase { START, END }
    /**
     * FML's TickEvent also carries side and type fields.
     */
    public final Phase phase;

    public TickEvent(Phase phase) { this.phase = phase; }

    public static class ServerTickEvent extends TickEvent {

        public ServerTickEvent(Phase phase) { super(phase); }
    }

    public static class WorldTickEvent extends TickEvent {

        public final World world;

        public WorldTickEvent(Phase phase, World world) {
            super(phase);
            this.world = world;
        }
    }
}
