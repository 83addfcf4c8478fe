// Stand-in for Minecraft.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {

    public EntityPlayerMP playerEntity;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        this.playerEntity = player;
        player.playerNetServerHandler = this;
    }
}
