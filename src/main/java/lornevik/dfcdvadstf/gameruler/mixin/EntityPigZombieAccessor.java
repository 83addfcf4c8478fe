/*
 * Mixin accessor that adds a setter for EntityPigZombie's private angerLevel field, so outside
 * code can change it directly.
 */
package lornevik.dfcdvadstf.gameruler.mixin;

import net.minecraft.entity.monster.EntityPigZombie;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(EntityPigZombie.class)
public interface EntityPigZombieAccessor {

    @Accessor("angerLevel")
    void gameruler$setAngerLevel(int level);
}
