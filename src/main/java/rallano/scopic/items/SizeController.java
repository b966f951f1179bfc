/*
 * Links a held stack to one entity and later rescales that entity through Pehkui. method_7847
 * stores a player by UUID under "ConnectedEntity" and any other entity by numeric id under "ID",
 * removing the other key; method_7888 drops a key whose lookup returns null, and method_7886 and
 * method_7851 report the link. method_7836 resolves the link and passes it to executeRescale,
 * which reads its settings from the same tag. Sneaking on the client opens SizeControllerScreen
 * instead.
 */
package rallano.scopic.items;

import io.github.flemmli97.flan.api.ClaimHandler;
import io.github.flemmli97.flan.api.permission.PermissionRegistry;

import java.util.List;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

import rallano.scopic.CreeperExt;
import rallano.scopic.PlayerEntityExt;
import rallano.scopic.gui.SizeControllerScreen;

import virtuoel.pehkui.api.ScaleTypes;

public class SizeController extends class_1792 {
	public SizeController(class_1792.class_1793 settings) {
		super(settings);
	}
	
	/**
	 * Determine whether the connected entity is still in the world; drops the stored link otherwise
	 */
	@Override
	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
		// When both keys are present, only "ConnectedEntity" is validated, because the ID branch
		// is the else. Only the stale key is removed, so mode and speed settings in the tag
		// survive.
		if (stack.method_7985() && (stack.method_7969().method_10545("ConnectedEntity") || stack.method_7969().method_10545("ID"))) {
			if (stack.method_7969().method_10545("ConnectedEntity")) {
				UUID uuid = stack.method_7969().method_25926("ConnectedEntity");
				class_1657 ent = world.method_18470(uuid);
				if (ent == null) {
					class_2487 nbt = stack.method_7969().method_10553();
					nbt.method_10551("ConnectedEntity");
					stack.method_7980(nbt);
				}
			}
			else {
				int id = stack.method_7969().method_10550("ID");
				class_1297 ent = world.method_8469(id);
				if (ent == null) {
					class_2487 nbt = stack.method_7969().method_10553();
					nbt.method_10551("ID");
					stack.method_7980(nbt);
				}
			}
		}
		super.method_7888(stack, world, entity, slot, selected);
	}
	
	public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
		// Only the field_5808 hand links, and only where field_6002.field_9236 is false; that is
		// the side on which the world is cast to class_3218 and the user to class_3222 for the
		// Flan check.
		if (hand == class_1268.field_5808 && !user.field_6002.field_9236) {
			class_3218 world = (class_3218) user.method_37908();
			// checking permission
			if (!(ClaimHandler.getPermissionStorage(world).getForPermissionCheck(entity.method_24515())
				.canInteract((class_3222) user, PermissionRegistry.ANIMALINTERACT,
					entity.method_24515()))) {
				// A denied ANIMALINTERACT check returns field_5814 without touching the tag, so an
				// existing link stays.
				return class_1269.field_5814;
			}
			class_2487 nbt = stack.method_7985() ? stack.method_7969() : new class_2487();
			if (entity.method_31747()) {
				// Players are stored by UUID and any numeric "ID" is removed; other entities get
				// the reverse, so this path never leaves both keys set.
				nbt.method_25927("ConnectedEntity", entity.method_5667());
				if (stack.method_7985() && stack.method_7969().method_10545("ID")) {
					nbt.method_10551("ID");
				}
			} else {
				nbt.method_10569("ID", entity.method_5628());
				if (stack.method_7985() && stack.method_7969().method_10545("ConnectedEntity")) {
					nbt.method_10551("ConnectedEntity");
				}
			}
			stack.method_7980(nbt);
			// The same tag is also written to the stack in the interacting hand, keeping both in
			// step when the passed stack is not that hand's stack.
			user.method_5998(hand).method_7980(nbt);
		}
		return class_1269.field_5812;
	}
	
	public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
		// No line is added when world is null or the lookup fails. A UUID link is always a player
		// here, so its method_5476 name is shown, while a non-player shows method_5476 only when
		// method_16914 is true.
		if (stack.method_7985() && (stack.method_7969().method_10545("ConnectedEntity") || stack.method_7969().method_10545("ID"))) {
			if (stack.method_7969().method_10545("ConnectedEntity")) {
				UUID uuid = stack.method_7969().method_25926("ConnectedEntity");
				class_1309 ent = world != null ? world.method_18470(uuid) : null;
				if (ent != null) {
					String string = !ent.method_31747() && !ent.method_16914() ? ent.method_5864().method_35050() : ent.method_5476().method_10851();
					tooltip.add(new class_2585(string));
				}
			} else {
				int id = stack.method_7969().method_10550("ID");
				class_1297 ent = world != null ? world.method_8469(id) : null;
				if (ent != null) {
					String string = ent.method_16914() ? ent.method_5476().method_10851() : ent.method_5864().method_35050();
					tooltip.add(new class_2585(string));
				}
			}
		}
	}
	
	public boolean method_7886(class_1799 stack) {
		return stack.method_7985() && (stack.method_7969().method_10545("ConnectedEntity") || stack.method_7969().method_10545("ID"));
	}
	
	
	/**
	 * The stack must have a tag, since method_7969 is read without a method_7985 check;
	 * method_7836 performs that check before calling. Missing keys fall back to mode 0, multi 0.5
	 * and speed 20.
	 */
	private void executeRescale(class_1657 player, class_1297 ent, class_1799 stack) {
		int mode = stack.method_7969().method_10545("mode") ? stack.method_7969().method_10550("mode") : 0;
		
		float mult = stack.method_7969().method_10545("multi") ? stack.method_7969().method_10583("multi") : .5f;
		
		int speed = stack.method_7969().method_10545("speed") ? stack.method_7969().method_10550("speed") : 20;
		// The tick delay always goes to the target, and to the player only in modes 4 and 5, the
		// two modes that also change the player's scale.
		ScaleTypes.BASE.getScaleData(ent).setScaleTickDelay(speed);
		if (mode == 4 || mode == 5) {
			ScaleTypes.BASE.getScaleData(player).setScaleTickDelay(speed);
		}
		switch (mode) {
			case 0:
				// Mode 0 multiplies by the absolute multiplier: scale 2.0 with multi -0.5 targets
				// 1.0.
				ScaleTypes.BASE.getScaleData(ent).setTargetScale(ScaleTypes.BASE.getScaleData(ent).getScale() * Math.abs(mult));
				break;
			case 1:
				// Mode 1 adds multi and clamps a sum at or below zero: scale 1.0 with multi -1.5
				// gives -0.5, so the target becomes 0.0000001.
				ScaleTypes.BASE.getScaleData(ent).setTargetScale(ScaleTypes.BASE.getScaleData(ent).getScale() + mult > 0 ? ScaleTypes.BASE.getScaleData(ent).getScale() + mult : .0000001f);
				break;
			case 2:
				ScaleTypes.BASE.getScaleData(ent).setTargetScale(mult);
				break;
			case 3:
				// Mode 3 changes no scale and only acts on players: it passes the spurt settings
				// to numberz and flips the current spurt flag, with defaults 0.5, 1, 50 and 100.
				if (ent.method_31747()) {
					class_1657 other = (class_1657) ent;
					boolean enabled = ((PlayerEntityExt) other).getSpurt();
					
					float min = stack.method_7969().method_10545("spurtMin") ? stack.method_7969().method_10583("spurtMin") : .5f;
					float max = stack.method_7969().method_10545("spurtMax") ? stack.method_7969().method_10583("spurtMax") : 1;
					float chance = stack.method_7969().method_10545("spurtChance") ? stack.method_7969().method_10583("spurtChance") : 50;
					float spurtDelay = stack.method_7969().method_10545("spurtDelay") ? stack.method_7969().method_10583("spurtDelay") : 100;
					((PlayerEntityExt) other).numberz(min, max, chance, spurtDelay);
					((PlayerEntityExt) other).spurt(!enabled);
				}
				break;
			case 4:
				// Both scales are read before either target is set, so mode 4 swaps them: 1.0 and
				// 3.0 become 3.0 and 1.0.
				float userScale = ScaleTypes.BASE.getScaleData(player).getScale();
				float entScale = ScaleTypes.BASE.getScaleData(ent).getScale();
				
				ScaleTypes.BASE.getScaleData(player).setTargetScale(entScale);
				ScaleTypes.BASE.getScaleData(ent).setTargetScale(userScale);
				break;
			case 5:
				float userScale2 = ScaleTypes.BASE.getScaleData(player).getScale();
				float entScale2 = ScaleTypes.BASE.getScaleData(ent).getScale();
				
				// Mode 5 moves size from the target to the player and keeps the sum: user 1.0,
				// target 2.0 and multi 0.5 give a target of 1.0 and a user of 1.0 + (2.0 - 1.0) =
				// 2.0.
				ScaleTypes.BASE.getScaleData(player).setTargetScale(userScale2 + (entScale2 - (entScale2 * mult)));
				ScaleTypes.BASE.getScaleData(ent).setTargetScale(entScale2 * mult);
				break;
			default:
		}
		
		// a non-default speed marks the rescaled entities for a reset
		if (speed != 20) {
			((CreeperExt) ent).setShouldReset(true);
			if (mode == 4 || mode == 5) {
				((CreeperExt) player).setShouldReset(true);
			}
		}
	}
	
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		// Without sneaking, a tagged stack rescales its linked entity. A player link is resolved
		// only where field_9236 is false and needs getExternalResizing to be true; otherwise the
		// user gets a red message.
		if (stack.method_7985() && !user.method_5715()) {
			if (stack.method_7969().method_10545("ConnectedEntity")) {
				if (!world.field_9236) {
					class_1309 ent = (class_1309) ((class_3218) world).method_14190(
						stack.method_7969().method_25926("ConnectedEntity"));
					if (ent != null && ent.method_31747()) {
						class_1657 player = (class_1657) ent;
						if (((PlayerEntityExt) player).getExternalResizing()) {
							executeRescale(user, ent, stack);
						}
						else {
							user.method_7353(new class_2588("target cannot be externally resized").method_27692(class_124.field_1061), false);
						}
					}
				}
			} else if (stack.method_7969().method_10545("ID")) {
				// The ID branch has no side check, so executeRescale runs wherever method_8469
				// finds the entity in the given world.
				int id = stack.method_7969().method_10550("ID");
				class_1297 ent = world.method_8469(id);
				if (ent != null) {
					executeRescale(user, ent, stack);
				}
			}
		} else if (user.method_5715() && user.field_6002.field_9236) {
			openScreen(world, user);
		}
		return class_1271.method_22427(user.method_5998(hand));
	}
	
	@Environment(EnvType.CLIENT)
	private void openScreen(class_1937 world, class_1657 user) {
		if (world.field_9236) {
			class_310 client = class_310.method_1551();
			client.method_1507(new SizeControllerScreen(new class_2588("Control Menu"), user.method_5667()));
		}
	}
}
