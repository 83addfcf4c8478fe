// Stand-in for Minecraft's CommandBlockLogic; its one command is "gamerule <rule> <value>".
package net.minecraft.command.server;

import net.minecraft.world.World;

public class CommandBlockLogic {

    private int field_145764_b;
    private String field_145763_e = "";

    public void func_145752_a(String command) { this.field_145763_e = command; }
    public int func_145760_g() { return field_145764_b; }

    /**
     * Only gamerule runs, where Minecraft runs any command.
     */
    public void func_145755_a(World world) {
        String[] args = field_145763_e.split(" ");
        this.field_145764_b = args.length == 3 && args[0].equals("gamerule") ? 1 : 0;
        if (field_145764_b == 1) {
            world.getGameRules().addGameRule(args[1], args[2]);
        }
    }
}
