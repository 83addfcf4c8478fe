/*
 * Feeds the CrWUI game rule editor with this mod's fifteen custom rules. register() first looks up
 * a translated display name and tooltip for each rule in ALL_RULES and hands both maps to the name
 * and tooltip registries, then files the rules into categories, then logs the count. Lookups go
 * through I18n when the method runs, so a key with no loaded translation is dropped for that run.
 */
package lornevik.dfcdvadstf.gameruler.integrate;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lornevik.dfcdvadstf.createworldui.api.gamerule.GameRuleCategoryRegistry;
import lornevik.dfcdvadstf.createworldui.api.gamerule.GameRuleNameRegistry;
import lornevik.dfcdvadstf.createworldui.api.gamerule.GameRuleTooltipRegistry;
import lornevik.dfcdvadstf.gameruler.GameRuler;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.resources.I18n;

@SideOnly(Side.CLIENT)
public final class CrWUIIntegration {

    /**
     * These names drive the translation lookup and the logged count; the category lists below
     * repeat them by hand.
     */
    private static final List<String> ALL_RULES = Arrays.asList(
        "maxSnowAccumulationHeight",
        "maxEntityCramming",
        "drowningDamage",
        "fallDamage",
        "fireDamage",
        "pvp",
        "spawnerBlocksWork",
        "spreadVines",
        "forgiveDeadPlayers",
        "showDeathMessages",
        "commandBlocksWork",
        "immediateRespawn",
        "enderPearlsVanishOnDeath",
        "allowEnteringNetherUsingPortals",
        "doWeatherCycle"
    );

    private CrWUIIntegration() {}

    public static void register() {
        registerNamesAndTooltips();
        registerCategories();
        // The count is the list size, 15, even when some rules got no translated name or tooltip.
        GameRuler.logger.info("Registered {} custom game rules with CrWUI's GameRule Editor", ALL_RULES.size());
    }

    private static void registerNamesAndTooltips() {
        Map<String, String> names = new HashMap<>();
        Map<String, String> tooltips = new HashMap<>();

        for (String rule : ALL_RULES) {
            String nameKey = "gamerule." + rule + ".name";
            // For pvp the keys are gamerule.pvp.name and gamerule.pvp.tooltip.description.
            String tooltipKey = "gamerule." + rule + ".tooltip.description";

            putTranslated(names, rule, nameKey);
            // Name and tooltip are checked separately, so a rule can end up with a name but no
            // tooltip.
            putTranslated(tooltips, rule, tooltipKey);
        }

        GameRuleNameRegistry.registerNames(names);
        GameRuleTooltipRegistry.registerTooltips(tooltips);
    }

    // Only keeps entries whose key actually has a translation.
    private static void putTranslated(Map<String, String> target, String rule, String key) {
        String translated = I18n.format(key);
        // I18n.format returns the key itself when no translation exists, so the equality test is
        // what catches a missing entry.
        if (translated != null && !translated.isEmpty() && !translated.equals(key)) {
            target.put(rule, translated);
        }
    }

    /**
     * The five lists together cover each of the fifteen names in ALL_RULES exactly once, so a rule
     * added to ALL_RULES also needs a place here.
     */
    private static void registerCategories() {
        GameRuleCategoryRegistry.addRulesToCategory("gamerule.category.player",
            Arrays.asList(
                "drowningDamage",
                "fallDamage",
                "fireDamage",
                "pvp",
                "immediateRespawn",
                "enderPearlsVanishOnDeath"
            ));

        GameRuleCategoryRegistry.addRulesToCategory("gamerule.category.mobs",
            Arrays.asList(
                "maxEntityCramming",
                "forgiveDeadPlayers"
            ));

        GameRuleCategoryRegistry.addRulesToCategory("gamerule.category.chat",
            Collections.singletonList("showDeathMessages"));

        GameRuleCategoryRegistry.createCategory("gamerule.category.updates",
            Arrays.asList("maxSnowAccumulationHeight", "spreadVines", "doWeatherCycle"));

        GameRuleCategoryRegistry.createCategory("gamerule.category.misc",
            Arrays.asList("spawnerBlocksWork", "commandBlocksWork", "allowEnteringNetherUsingPortals"));
    }
}
