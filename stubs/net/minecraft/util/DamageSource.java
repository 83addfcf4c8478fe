// Stand-in for Minecraft.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {

    public final String damageType;
    private boolean fireDamage;
    private Entity entity;

    public DamageSource(String damageType) { this.damageType = damageType; }

    /**
     * Minecraft returns an EntityDamageSource here, not a plain DamageSource.
     */
    public static DamageSource causePlayerDamage(Entity player) {
        DamageSource source = new DamageSource("player");
        source.entity = player;
        return source;
    }

    public DamageSource setFireDamage() {
        this.fireDamage = true;
        return this;
    }

    public boolean isFireDamage() { return fireDamage; }
    public Entity getEntity() { return entity; }
}
