/*
 * Checks that GameRuler adds its fifteen rules and registers their names, tooltips and categories,
 * and that each rule changes what the server, its worlds and their entities do. Each test gets a
 * fresh MinecraftServer from the field initialisers and uses its first two worlds as overworld and
 * nether; startServer then adds pvp and starts the server. Tests change rules with set, act on
 * entities or blocks and often tick the server. Most tests join several outcomes into one string
 * so that a single assertEquals shows them all.
 */
package lornevik.dfcdvadstf.gameruler;

import static org.junit.jupiter.api.Assertions.*;

import lornevik.dfcdvadstf.createworldui.CreateWorldUI;
import lornevik.dfcdvadstf.createworldui.api.gamerule.*;

import java.util.Arrays;

import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.entity.item.EntityEnderPearl;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.util.DamageSource;
import net.minecraft.world.*;

import org.junit.jupiter.api.*;

class GameRulerTest {

    /**
     * JUnit builds a new instance per test, so the server, worlds and rules start over each time
     * and exist before startServer runs.
     */
    MinecraftServer server = new MinecraftServer();
    World world = server.worldServers[0];
    World nether = server.worldServers[1];
    GameRules rules = world.getGameRules();

    @BeforeAll
    static void startGame() throws Exception {
        // Runs once before any test, handing CLIENT and both mod class names to the server's main.
        MinecraftServer.main(new String[] { "CLIENT", GameRuler.class.getName(), CreateWorldUI.class.getName() });
    }

    @BeforeEach
    void startServer() {
        // Set before the server starts so that the first test can show that loading keeps a value
        // already held instead of a default.
        rules.addGameRule("pvp", "false");
        server.startServer();
    }

    EntityPlayerMP join(String name) {
        EntityPlayerMP player = new EntityPlayerMP(server, world, name);
        server.getConfigurationManager().playerLoggedIn(player);
        return player;
    }

    /**
     * Tests rely on addGameRule overwriting a rule that already exists.
     */
    void set(String value, String... names) {
        for (String name : names) {
            rules.addGameRule(name, value);
        }
    }

    @Test
    void loadsAndAddsTheRulesKeepingHeldValues() {
        // Exactly fifteen rules are expected, with pvp still false from startServer.
        assertEquals("{allowEnteringNetherUsingPortals=true, commandBlocksWork=true, doWeatherCycle=true, drowningDamage=true, "
            + "enderPearlsVanishOnDeath=true, fallDamage=true, fireDamage=true, forgiveDeadPlayers=true, immediateRespawn=false, "
            + "maxEntityCramming=24, maxSnowAccumulationHeight=1, pvp=false, showDeathMessages=true, spawnerBlocksWork=true, "
            + "spreadVines=true}", rules.toString());
    }

    @Test
    void registersTheLangFilesNamesTooltipsAndCategoriesWithCrWUIOnTheClient() {
        // The registries are TreeMaps keyed by rule, so both 15s count distinct rules; misc should
        // list the spawner, command block and portal rules in that order.
        assertEquals("15 PvP 15 Vines grow [spawnerBlocksWork, commandBlocksWork, allowEnteringNetherUsingPortals]",
            GameRuleNameRegistry.names.size() + " " + GameRuleNameRegistry.names.get("pvp") + " " + GameRuleTooltipRegistry.tooltips.size()
                + " " + GameRuleTooltipRegistry.tooltips.get("spreadVines") + " " + GameRuleCategoryRegistry.categories.get("gamerule.category.misc"));
    }

    @Test
    void damageRulesSparePlayersOnly() {
        EntityPlayerMP alex = join("Alex");
        String[] names = { "fallDamage", "fireDamage", "drowningDamage", "pvp" };
        DamageSource[] sources = { new DamageSource("fall"), new DamageSource("inFire").setFireDamage(), new DamageSource("drown"),
            DamageSource.causePlayerDamage(join("Steve")) };
        for (int i = 0; i < 4; i++) {
            set("false", names[i]);
            // With the rule off, Alex refuses this source while a fresh wolf still takes it; with
            // the rule back on, Alex is hurt. The fourth source, a hit from Steve, tests pvp.
            assertFalse(alex.attackEntityFrom(sources[i], 1.0F));
            assertTrue(new EntityWolf(world).attackEntityFrom(sources[i], 1.0F));
            set("true", names[i]);
            assertTrue(alex.attackEntityFrom(sources[i], 1.0F));
        }
        set("false", "pvp");
        // With pvp off, a hit whose attacker is Alex himself still lands.
        assertTrue(alex.attackEntityFrom(DamageSource.causePlayerDamage(alex), 1.0F));
    }

    @Test
    void crammingHurtsWhoIsCrowdedByTheRulesCount() {
        // Never spawned, so it never counts itself. Before its k-th update the list holds k other
        // wolves, meeting the limits 1, 4, 0, x and 3 in turn: a count at its limit, one under it,
        // a zero, a non-number and one above.
        EntityWolf crowded = new EntityWolf(world);
        for (String max : new String[] { "1", "4", "0", "x", "3" }) {
            world.spawnEntityInWorld(new EntityWolf(world));
            set(max, "maxEntityCramming");
            crowded.onUpdate();
        }
        assertEquals(8.0F, crowded.getHealth());
    }

    @Test
    void deathRulesActOnAPlayersDeathButNoRespawnInHardcore() {
        // Round one turns these rules on in a normal world; round two turns them off in a hardcore
        // world; immediateRespawn stays on in both rounds.
        for (String on : new String[] { "true", "false" }) {
            set(on, "enderPearlsVanishOnDeath", "forgiveDeadPlayers", "showDeathMessages");
            set("true", "immediateRespawn");
            world.getWorldInfo().setHardcore(on.equals("false"));
            EntityPlayerMP alex = join("Alex");
            EntityPlayerMP steve = join("Steve");
            EntityEnderPearl pearl = new EntityEnderPearl(world, alex);
            EntityEnderPearl stevePearl = new EntityEnderPearl(world, steve);
            EntityPigZombie pigman = new EntityPigZombie(world);
            EntityWolf wolf = new EntityWolf(world);
            world.loadedEntityList.addAll(Arrays.asList(pearl, stevePearl, pigman, wolf));
            pigman.becomeAngryAt(alex);
            wolf.setAngry(true);
            wolf.setAttackTarget(alex);
            alex.attackEntityFrom(new DamageSource("generic"), 20.0F);
            server.tick();
            boolean calm = !pigman.isAngry() && pigman.getEntityToAttack() == null && !wolf.isAngry() && wolf.getAttackTarget() == null;
            // In each round, Alex's pearl, the calm check, Steve's death message and Alex's return
            // all follow the rule, while Steve's pearl always survives; health is read through the
            // net handler so that a respawned entity counts.
            assertEquals(on + " false " + on + " " + on + " " + on, pearl.isDead + " " + stevePearl.isDead + " " + calm + " "
                + steve.chat.contains("Alex died") + " " + (alex.playerNetServerHandler.playerEntity.getHealth() > 0));
        }
    }

    @Test
    void snowThickensUpToTheRuleWhereUnlit() {
        join("Alex");
        // Every column starts as one snow layer at y 0, which getPrecipitationHeight passes
        // through, so snow falls at y 0 and untouched columns read as one layer.
        world.flatTop = Blocks.snow_layer;
        world.cold = true;
        world.getWorldInfo().setRaining(true);
        // Sets block light 10 at y 1 for x 0 to 112 and z -112 to 112; for example, i = 113 gives
        // x 0, z -111. Columns with negative x stay dark.
        for (int i = 0; i < 113 * 225; i++) {
            world.setLightValue(EnumSkyBlock.Block, i % 113, 1, i / 113 - 112, 10);
        }
        set("3", "maxSnowAccumulationHeight");
        for (int tick = 0; tick < 1000; tick++) {
            server.tick();
        }
        int[] layers = new int[2];
        // Scans the same square, x and z from -112 to 112, keeping the most layers per half; the
        // dark half should reach 3 and the lit half stay at 1.
        for (int i = 0; i < 225 * 225; i++) {
            int x = i % 225 - 112;
            layers[x < 0 ? 0 : 1] = Math.max(layers[x < 0 ? 0 : 1], world.getBlockMetadata(x, 0, i / 225 - 112) + 1);
        }
        assertEquals("3 1", layers[0] + " " + layers[1]);
    }

    @Test
    void weatherCycleOffStopsTheOverworldsTimers() {
        for (World each : server.worldServers) {
            each.getWorldInfo().setRainTime(9);
            each.getWorldInfo().setThunderTime(9);
        }
        set("false", "doWeatherCycle");
        // The cycle is off for this tick, so the overworld stays at 9 while the nether drops to 8;
        // the next tick gives 8 and 7.
        server.tick();
        set("true", "doWeatherCycle");
        server.tick();
        assertEquals("8 8 7", world.getWorldInfo().getRainTime() + " " + world.getWorldInfo().getThunderTime() + " "
            + nether.getWorldInfo().getRainTime());
    }

    @Test
    void blockRulesStopTheirBlocksOutsideTheNether() {
        CommandBlockLogic commandBlock = new CommandBlockLogic();
        commandBlock.func_145752_a("gamerule doFireTick true");
        MobSpawnerBaseLogic spawner = new MobSpawnerBaseLogic() {

            @Override
            public World getSpawnerWorld() { return world; }
        };
        for (String works : new String[] { "true", "false" }) {
            set(works, "allowEnteringNetherUsingPortals", "spreadVines", "commandBlocksWork", "spawnerBlocksWork");
            // Cleared each round so that the first round's spawn and vine don't count in the
            // second.
            world.loadedEntityList.clear();
            world.setBlock(0, 2, 0, Blocks.air);
            EntityWolf wolf = new EntityWolf(world);
            EntityWolf netherWolf = new EntityWolf(nether);
            commandBlock.func_145755_a(world);
            spawner.updateSpawner();
            Blocks.portal.onEntityCollidedWithBlock(world, 0, 0, 0, wolf);
            Blocks.portal.onEntityCollidedWithBlock(nether, 0, 0, 0, netherWolf);
            Blocks.vine.updateTick(world, 0, 3, 0, world.rand);
            // Each result follows works except the nether wolf, which enters its portal either
            // way; the vine check looks at y 2, below the ticked y 3.
            assertEquals(String.join(" ", works, works, works, "true", works), (commandBlock.func_145760_g() == 1) + " "
                + (world.loadedEntityList.size() == 1) + " " + wolf.inPortal + " " + netherWolf.inPortal + " "
                + (world.getBlock(0, 2, 0) == Blocks.vine));
        }
    }
}
