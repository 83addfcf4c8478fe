// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.*;

public class GameRules {

    /**
     * Starts empty; Minecraft's constructor adds the default rules.
     */
    private final Map<String, String> rules = new TreeMap<>();

    public void addGameRule(String name, String value) { rules.put(name, value); }
    public String getGameRuleStringValue(String name) { return rules.getOrDefault(name, ""); }
    public boolean getGameRuleBooleanValue(String name) { return Boolean.parseBoolean(getGameRuleStringValue(name)); }
    public boolean hasRule(String name) { return rules.containsKey(name); }
    @Override
    public String toString() { return rules.toString(); }
}
