/*
 * Mixin accessor that adds a setter for EntityCreature's private entityToAttack field, so outside
 * code can overwrite that entity reference.
 */
package lornevik.dfcdvadstf.gameruler.mixin;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(EntityCreature.class)
public interface EntityCreatureAccessor {

    @Accessor("entityToAttack")
    void gameruler$setEntityToAttack(Entity entity);
}
