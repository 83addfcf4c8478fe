// Stand-in for Minecraft.
package net.minecraft.entity.player;

import java.util.*;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.*;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {

    public final MinecraftServer mcServer;
    public NetHandlerPlayServer playerNetServerHandler;
    public boolean playerConqueredTheEnd;
    public final List<String> chat = new ArrayList<>();
    private final String name;

    public EntityPlayerMP(MinecraftServer server, World world, String name) {
        super(world);
        this.mcServer = server;
        this.name = name;
    }

    public String getCommandSenderName() { return name; }

    @Override
    public void onDeath(DamageSource source) {
        super.onDeath(source);
        // Sent with no showDeathMessages check, which Minecraft's onDeath makes before
        // broadcasting.
        this.mcServer.getConfigurationManager().sendChatMsg(() -> name + " died");
    }

    public void addChatMessage(IChatComponent message) { chat.add(message.getUnformattedText()); }
}
