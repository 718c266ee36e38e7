// Stand-in for the host's net.minecraft.entity.EntityLivingBase.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private final ItemStack[] equipment = new ItemStack[5];
    private float health = 20.0F;

    public EntityLivingBase(World world) { super(world); }

    public float func_110143_aJ() { return health; } // getHealth

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Takes the full amount, skipping the real method's armor and hurt-cooldown checks.
        health -= amount;
        return true;
    }

    public ItemStack func_71124_b(int slot) { return equipment[slot]; } // getEquipmentInSlot

    public void func_70062_b(int slot, ItemStack stack) { equipment[slot] = stack; } // setCurrentItemOrArmor
}
