// Stand-in for CreateWorldUI.
package lornevik.dfcdvadstf.createworldui.api.gamerule;

import java.util.*;

import net.minecraft.client.resources.I18n;

public class GameRuleCategoryRegistry {

    public static final Map<String, List<String>> categories = new TreeMap<>();

    public static void addRulesToCategory(String category, List<String> rules) {
        categories.computeIfAbsent(category, c -> new ArrayList<>()).addAll(rules);
        System.out.println("[CrWUI] category " + I18n.format(category) + ": " + categories.get(category));
    }

    public static void createCategory(String category, List<String> rules) { addRulesToCategory(category, rules); }
}
