// Stand-in for Minecraft's server and the game's start.
package net.minecraft.server;

import cpw.mods.fml.common.*;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.TickEvent.*;
import cpw.mods.fml.relauncher.Side;

import java.util.Arrays;

import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.*;

public class MinecraftServer {

    public final WorldServer[] worldServers;
    private final ServerConfigurationManager configurationManager = new ServerConfigurationManager(this);

    public MinecraftServer() {
        GameRules gameRules = new GameRules();
        this.worldServers = new WorldServer[] { new WorldServer(0, gameRules), new WorldServer(-1, gameRules) };
    }

    /** The game's start: args are the side (SERVER or CLIENT), then the @Mod classes in the mods folder. */
    public static void main(String[] args) throws ReflectiveOperationException {
        Loader.loadMods(Side.valueOf(args[0]), Arrays.copyOfRange(args, 1, args.length));
        MinecraftServer server = new MinecraftServer();
        server.startServer();
        System.out.println("Game rules: " + server.getEntityWorld().getGameRules());
    }

    public void startServer() { Loader.post(new FMLServerStartingEvent(this)); }
    public World getEntityWorld() { return worldServers[0]; }
    /**
     * Any dimension but -1 maps to the overworld here; Forge looks the dimension up via
     * DimensionManager.
     */
    public WorldServer worldServerForDimension(int dimension) { return worldServers[dimension == -1 ? 1 : 0]; }
    public ServerConfigurationManager getConfigurationManager() { return configurationManager; }

    public void tick() {
        EventBus bus = FMLCommonHandler.instance().bus();
        bus.post(new ServerTickEvent(Phase.START));
        for (WorldServer world : worldServers) {
            bus.post(new WorldTickEvent(Phase.START, world));
            world.tick();
            world.updateEntities();
            bus.post(new WorldTickEvent(Phase.END, world));
        }
        bus.post(new ServerTickEvent(Phase.END));
    }
}
