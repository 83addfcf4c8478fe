// Stand-in for CreateWorldUI.
package lornevik.dfcdvadstf.createworldui.api.gamerule;

import java.util.*;

public class GameRuleNameRegistry {

    public static final Map<String, String> names = new TreeMap<>();

    public static void registerNames(Map<String, String> ruleNames) {
        names.putAll(ruleNames);
        System.out.println("[CrWUI] names: " + names);
    }
}
