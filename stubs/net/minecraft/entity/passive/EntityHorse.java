// Stand-in for the host's net.minecraft.entity.passive.EntityHorse.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.AnimalChest;
import net.minecraft.world.World;

public class EntityHorse extends EntityLivingBase {
    /**
     * Public here; the real field is private.
     */
    public AnimalChest field_110296_bG = new AnimalChest("HorseChest", 2); // horseChest
    private int type;
    private boolean chested;

    public EntityHorse(World world) { super(world); }

    public void func_110214_p(int type) { this.type = type; } // setHorseType

    public boolean func_110259_cr() { return type == 0; }

    public boolean func_110261_ca() { return chested; } // isChested

    public void func_110207_m(boolean chested) { // setChested
        this.chested = chested;
        AnimalChest old = field_110296_bG;
        field_110296_bG = new AnimalChest("HorseChest", chested ? 17 : 2);
        for (int i = 0; i < 2; ++i) field_110296_bG.func_70299_a(i, old.func_70301_a(i));
    }
}
