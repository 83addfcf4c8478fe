// Stand-in for CreateWorldUI.
package lornevik.dfcdvadstf.createworldui.api.gamerule;

import java.util.*;

public class GameRuleTooltipRegistry {

    public static final Map<String, String> tooltips = new TreeMap<>();

    public static void registerTooltips(Map<String, String> ruleTooltips) {
        tooltips.putAll(ruleTooltips);
        System.out.println("[CrWUI] tooltips: " + tooltips);
    }
}
