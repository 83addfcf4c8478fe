// Stand-in for FML.
package cpw.mods.fml.common.eventhandler;

public class Event {

    private boolean canceled;

    public boolean isCanceled() { return canceled; }
    /**
     * Never checks isCancelable, unlike FML.
     */
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
}
