/*
 * Applies death rules when a player dies on the server: it removes the player's thrown ender
 * pearls, calms zombie pigmen and angry wolves aimed at them, and queues them for immediate
 * respawn. The death event only queues the player. The respawn itself happens at the end of a
 * later server tick, through the pendingRespawn list shared by both subscribers.
 */
package lornevik.dfcdvadstf.gameruler.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import lornevik.dfcdvadstf.gameruler.GameRuleHelper;
import lornevik.dfcdvadstf.gameruler.mixin.EntityCreatureAccessor;
import lornevik.dfcdvadstf.gameruler.mixin.EntityPigZombieAccessor;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityEnderPearl;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class DeathRuleHandler {

    /**
     * Players waiting for automatic respawn; onLivingDeath adds to it and onServerTick empties it.
     */
    private final List<EntityPlayerMP> pendingRespawn = new ArrayList<>();

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        if (event.entityLiving.worldObj.isRemote || !(event.entityLiving instanceof EntityPlayerMP)) {
            return;
        }
        EntityPlayerMP player = (EntityPlayerMP) event.entityLiving;
        World world = player.worldObj;
        if (GameRuleHelper.getBool(world, GameRuleHelper.ENDER_PEARLS_VANISH_ON_DEATH)) {
            vanishEnderPearls(world, player);
        }
        if (GameRuleHelper.getBool(world, GameRuleHelper.FORGIVE_DEAD_PLAYERS)) {
            forgiveDeadPlayer(world, player);
        }
        if (GameRuleHelper.getBool(world, GameRuleHelper.IMMEDIATE_RESPAWN)) {
            // Players are not queued in hardcore worlds, nor when the player's
            // playerConqueredTheEnd flag is set.
            if (!world.getWorldInfo().isHardcoreModeEnabled() && !player.playerConqueredTheEnd) {
                pendingRespawn.add(player);
            }
        }
    }

    private static void vanishEnderPearls(World world, EntityPlayerMP player) {
        // Iterates over a copy of the loaded entity list rather than the live list while pearls
        // are being marked dead.
        List<?> snapshot = new ArrayList<>(world.loadedEntityList);
        for (Object o : snapshot) {
            if (o instanceof EntityEnderPearl) {
                EntityEnderPearl pearl = (EntityEnderPearl) o;
                // Only pearls whose thrower is this exact player object are removed.
                if (pearl.getThrower() == player) {
                    pearl.setDead();
                }
            }
        }
    }

    private static void forgiveDeadPlayer(World world, EntityPlayer player) {
        for (Object o : world.loadedEntityList) {
            if (o instanceof EntityPigZombie) {
                EntityPigZombie pigman = (EntityPigZombie) o;
                // Through the accessor interfaces, the pigman's attack target is set to null and
                // its anger level to 0, and its revenge target is cleared too, so nothing it holds
                // still points at the dead player.
                if (pigman.getEntityToAttack() == player || pigman.getAITarget() == player) {
                    ((EntityCreatureAccessor) pigman).gameruler$setEntityToAttack(null);
                    ((EntityPigZombieAccessor) pigman).gameruler$setAngerLevel(0);
                    pigman.setRevengeTarget(null);
                }
            } else if (o instanceof EntityWolf) {
                EntityWolf wolf = (EntityWolf) o;
                // Only wolves that are angry and aimed at this player are reset; anger, attack
                // target and revenge target are all cleared.
                if (wolf.isAngry() && (wolf.getAttackTarget() == player || wolf.getAITarget() == player)) {
                    wolf.setAngry(false);
                    wolf.setAttackTarget(null);
                    wolf.setRevengeTarget(null);
                }
            }
        }
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Acts only in the END phase and returns at once when no one is queued.
        if (event.phase != TickEvent.Phase.END || pendingRespawn.isEmpty()) {
            return;
        }
        // Respawn queued players at the end of the server tick, skipping any that are no longer dead.
        List<EntityPlayerMP> queue = new ArrayList<>(pendingRespawn);
        // The list is copied and cleared before any respawn, so each queued player is handled in
        // exactly one tick.
        pendingRespawn.clear();
        for (EntityPlayerMP player : queue) {
            // Written as !(health > 0) rather than health <= 0, so a NaN health also counts as
            // dead. A player whose network handler is null is skipped.
            if (player.playerNetServerHandler != null && !(player.getHealth() > 0.0F)) {
                // respawnPlayer returns a new player entity, placed here in the player's current
                // dimension; false is the death-respawn case rather than a return from the End.
                // The network handler is pointed at the new entity so later packets reach it.
                player.playerNetServerHandler.playerEntity = player.mcServer.getConfigurationManager()
                    .respawnPlayer(player, player.dimension, false);
            }
        }
    }
}
