/*
 * Base for the mod's tests: before all tests the mod is loaded through Host on the client side,
 * and before each test a fresh server starts with one player named Dev. Helpers read and set that
 * player's advancements, scores, effects and keys, and count commands the server ran.
 */
package quatavik;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import standin.Host;

/** The mod loaded once as the client, as the host does; each test gets a new server and one player. */
public abstract class HostedTest {
	protected MinecraftServer server;
	protected EntityPlayerMP player;

	@BeforeAll
	protected static void loadMod() throws Exception {
		Host.load(QuatavikMod.class, Side.CLIENT);
	}

	@BeforeEach
	protected void startServer() throws Exception {
		server = Host.startServer();
		// The name must match the "Dev" the score helpers use.
		player = server.join("Dev");
	}

	protected boolean done(String advancement) {
		// Looks the advancement up by id on the server and reports whether the player has
		// completed it.
		return player.func_192039_O().func_192747_a(server.func_191949_aK().func_192778_a(new ResourceLocation(advancement)))
				.func_192105_a();
	}

	protected void grant(String advancement) {
		server.func_71187_D().func_71556_a(player, "advancement grant @s only " + advancement);
	}

	protected void score(String objective, int points) {
		Scoreboard scoreboard = player.func_96123_co();
		// Creates the objective first if it is missing, so setting a score works on a new board.
		if (scoreboard.func_96518_b(objective) == null)
			scoreboard.func_96535_a(objective, ScoreCriteria.field_96641_b);
		scoreboard.func_96529_a("Dev", scoreboard.func_96518_b(objective)).func_96647_c(points);
	}

	protected int score(String objective) {
		Scoreboard scoreboard = player.func_96123_co();
		// An absent objective reads as 0 without being created.
		return scoreboard.func_96518_b(objective) == null ? 0
				: scoreboard.func_96529_a("Dev", scoreboard.func_96518_b(objective)).func_96652_c();
	}

	protected PotionEffect effect(Potion potion) {
		// null when the player has no effect of that potion.
		return player.func_70651_bq().stream().filter(e -> e.func_188419_a() == potion).findFirst().orElse(null);
	}

	/** The player presses the client's key of this name and lets it go. */
	protected void pressAndRelease(String key) {
		// get throws if no key has that name.
		KeyBinding binding = Minecraft.func_71410_x().keyBindings.stream().filter(k -> k.func_151464_g().equals(key))
				.findFirst().get();
		binding.setPressed(true);
		binding.setPressed(false);
	}

	/** How often the server ran this command. */
	protected long ran(String command) {
		// Matches the exact command text after ": ", so the same command with other arguments is
		// not counted.
		return server.log.stream().filter(line -> line.endsWith(": " + command)).count();
	}
}
