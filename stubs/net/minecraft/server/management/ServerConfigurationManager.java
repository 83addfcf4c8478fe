// Stand-in for Minecraft.
package net.minecraft.server.management;

import net.minecraft.entity.player.*;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class ServerConfigurationManager {

    private final MinecraftServer mcServer;

    public ServerConfigurationManager(MinecraftServer server) { this.mcServer = server; }

    public void playerLoggedIn(EntityPlayerMP player) {
        new NetHandlerPlayServer(player);
        player.worldObj.spawnEntityInWorld(player);
    }

    public void sendChatMsg(IChatComponent message) {
        for (World world : mcServer.worldServers) {
            for (EntityPlayer player : world.playerEntities) {
                ((EntityPlayerMP) player).addChatMessage(message);
            }
        }
    }

    public EntityPlayerMP respawnPlayer(EntityPlayerMP player, int dimension, boolean conqueredEnd) {
        // Nothing here removes the old player or copies its data across, as Minecraft's
        // respawnPlayer does.
        EntityPlayerMP respawned = new EntityPlayerMP(mcServer, mcServer.worldServerForDimension(dimension), player.getCommandSenderName());
        playerLoggedIn(respawned);
        respawned.playerNetServerHandler = player.playerNetServerHandler;
        return respawned;
    }
}
