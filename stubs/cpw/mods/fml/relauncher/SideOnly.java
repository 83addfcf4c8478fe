// Stand-in for FML.
package cpw.mods.fml.relauncher;

public @interface SideOnly {

    Side value();
}
