// Stand-in of Minecraft 1.12.2 for the quatavik mod (not the game): only what the mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public int field_71068_ca;
	private final GameProfile field_146106_i;
	/** The chat lines and action-bar lines this player was shown: the stand-in's record. */
	public final List<String> chat = new ArrayList<>();
	public final List<String> actionBar = new ArrayList<>();

	public EntityPlayer(World world, GameProfile profile) {
		super(world);
		this.field_146106_i = profile;
		this.field_96093_i = profile.getId();
	}

	public GameProfile func_146103_bH() {
		return field_146106_i;
	}

	@Override
	public String func_70005_c_() {
		return field_146106_i.getName();
	}

	/** The name as the game shows it: within the prefix and suffix of the player's team. */
	@Override
	public ITextComponent func_145748_c_() {
		return new TextComponentString(ScorePlayerTeam.func_96667_a(func_96123_co().func_96509_i(func_70005_c_()), func_70005_c_()));
	}

	/** Levels may go down to 0 and no lower. */
	public void func_82242_a(int levels) {
		field_71068_ca = Math.max(0, field_71068_ca + levels);
	}

	public Scoreboard func_96123_co() {
		return field_70170_p.func_96441_U();
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		(actionBar ? this.actionBar : chat).add(message.func_150260_c());
	}

	@Override
	public void func_145747_a(ITextComponent message) {
		chat.add(message.func_150260_c());
	}

	public void func_71053_j() {
	}
}
