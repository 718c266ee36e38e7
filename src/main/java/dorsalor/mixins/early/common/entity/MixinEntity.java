/*
 * Hooks into vanilla Entity in two places. At the start of onEntityUpdate it posts an
 * EntityUpdateEvent for this entity on the Forge event bus. In moveEntity it appends the world
 * border's boxes to the collision lists that the method builds. Entities implementing
 * EntityNPCInterface skip the border step, and a null border from BackportUtil.getWorldBorder
 * leaves the list unchanged.
 */
package dorsalor.mixins.early.common.entity;

import dorsalor.events.EntityUpdateEvent;
import dorsalor.util.BackportUtil;
import dorsalor.world.border.WorldBorder;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

import noppes.npcs.entity.EntityNPCInterface;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public abstract class MixinEntity {


    @Shadow
    public World field_70170_p;

    @Inject(method = "onEntityUpdate", at = @At("HEAD"))
    public void onUpdate(CallbackInfo ci) {
        EntityUpdateEvent event = new EntityUpdateEvent((Entity) (Object) this);
        MinecraftForge.EVENT_BUS.post(event);
    }

    /**
     * Runs when moveEntity first stores into its local list, and whatever this returns is what
     * gets stored. The border boxes are added to that same list object, not to a copy.
     */
    @ModifyVariable(method = "moveEntity", at = @At(value = "STORE", ordinal = 0), name = "list")
    public List modifyVariable(List list) {
        if((Entity)(Object)this instanceof EntityNPCInterface) {
            return list;
        }

        WorldBorder worldBorder = BackportUtil.getWorldBorder(field_70170_p);
        if (worldBorder != null) {
            list.addAll(worldBorder.getBoxes());
        }
        return list;
    }

    /**
     * Does the same as modifyVariable for the second store into list (ordinal 1). Each store
     * replaces the list, so boxes added at the first store would not carry over to the second.
     */
    @ModifyVariable(method = "moveEntity", at = @At(value = "STORE", ordinal = 1), name = "list")
    public List modifyVariable2(List list) {
        if((Entity)(Object)this instanceof EntityNPCInterface) {
            return list;
        }

        WorldBorder worldBorder = BackportUtil.getWorldBorder(field_70170_p);
        if (worldBorder != null) {
            list.addAll(worldBorder.getBoxes());
        }
        return list;
    }
}
