// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	private final Map<Potion, PotionEffect> field_70713_bf = new LinkedHashMap<>();

	public EntityLivingBase(World world) {
		super(world);
	}

	public Collection<PotionEffect> func_70651_bq() {
		return field_70713_bf.values();
	}

	/** A second effect of the same potion keeps the stronger amplifier, then the longer duration. */
	public void func_70690_d(PotionEffect effect) {
		PotionEffect active = field_70713_bf.get(effect.func_188419_a());
		if (active == null)
			field_70713_bf.put(effect.func_188419_a(), effect);
		else
			active.func_76452_a(effect);
	}

	public PotionEffect func_184596_c(Potion potion) {
		return field_70713_bf.remove(potion);
	}

	/** Each active effect performs if ready and runs down by one tick; ended ones go. */
	protected void func_70679_bo() {
		for (PotionEffect effect : new ArrayList<>(field_70713_bf.values())) {
			if (field_70713_bf.get(effect.func_188419_a()) == effect && !effect.func_76455_a(this))
				field_70713_bf.remove(effect.func_188419_a());
		}
	}

	public void func_70071_h_() {
		field_70134_J = false;
		func_70679_bo();
	}
}
