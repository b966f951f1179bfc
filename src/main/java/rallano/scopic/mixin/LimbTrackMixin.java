/*
 * On the client, each time the model finishes setting its angles for the local player, this
 * records one of the model's parts and its angle on the player. It then checks whether the player
 * is standing still and empty-handed with limbs rotated past a degree threshold. When that holds,
 * it may send one rescale packet per pose, guarded by the done latch. It also sends a limb packet
 * with integer start and end coordinates from startPos and endPos for each part rotated at least
 * 10 degrees. A cooldown in sneakCD, refreshed by sneaking or field_6252, blocks both sends for 20
 * calls afterwards.
 */
package rallano.scopic.mixin;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3545;
import net.minecraft.class_572;
import net.minecraft.class_591;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rallano.scopic.PlayerEntityExt;
import rallano.scopic.Scopic;
import rallano.scopic.interfaces.EmoteDestruction;
import rallano.scopic.interfaces.EmoteResizing;

import virtuoel.pehkui.api.ScaleTypes;

@Environment(EnvType.CLIENT)
@Mixin(class_591.class)
public class LimbTrackMixin<T extends class_1309>
{
	
	/**
	 * Degrees per radian, about 57.2958: multiplying converts radians to degrees, and dividing
	 * converts degrees to radians.
	 */
	final float konverter = (float) (180 / Math.PI);
	private List<Integer> enabledParts;
	/**
	 * Latch for the rescale packet: it is set after one send and cleared only once isEmoting at 10
	 * degrees fails, so a held pose resizes once rather than every frame.
	 */
	boolean done = false;
	/**
	 * Counts down by one per call for the local player; while it is above zero, neither packet is
	 * sent.
	 */
	private int sneakCD = 0;

	/**
	 * Runs at TAIL so the part angles read below are the final values for this frame.
	 */
	@Inject(method = "setAngles(Lnet/minecraft/entity/LivingEntity;FFFFF)V", at = @At("TAIL"))
	public void getAngles(T livingEntity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch, CallbackInfo ci)
	{
		class_572 model = (class_572) (Object) this;
		// Every entity drawn with this model passes through here; the equality test below lets
		// only the client's own player continue.
		class_1657 player = class_310.method_1551().field_1724;

		if (livingEntity == player)
		{
			((PlayerEntityExt) player).setLimbAngles(new class_3545<>(model.field_3398, model.field_3398.field_3654));
			// The send needs 12 degrees but the reset needs isEmoting to fail at 10, so a limb
			// hovering around 11 degrees neither resends nor clears the latch.
			if (((EmoteResizing) player).getEmoteResizing() && !player.method_5715() && sneakCD <= 0 && isEmoting(model, player, 12) && !done)
			{
				class_2540 buf = PacketByteBufs.create();

				// The requested scale is the current base scale times the player's resizing
				// factor, e.g. 2.0 × 0.5 sends 1.0.
				buf.writeFloat(ScaleTypes.BASE.getScaleData(player).getScale() * ((EmoteResizing) player).getResizingFactor());
				ClientPlayNetworking.send(Scopic.RESCALE_PACKET, buf);
				
				done = true;
				
			}else if (!isEmoting(model, player, 10)) done = false;

			float scale = ScaleTypes.BASE.getScaleData(player).getScale();
			// Unlike the rescale branch this has no latch, so a packet goes out on every call
			// while the pose holds at 5 degrees or more and the base scale is 32 or less.
			if (((EmoteDestruction) player).getEmoteDestroy() && !player.method_5715() && sneakCD <= 0 && isEmoting(model, player, 5) && scale <= 32)
			{
				// The list order fixes the index k used for the "part" keys and the enabledLimbs
				// slots; its five entries match the array length.
				List<class_630> parts = Arrays.asList(model.field_3392, model.field_3397, model.field_27433, model.field_3401, model.field_3391);
				int[] enabledLimbs = new int[5];

				class_2540 buf = PacketByteBufs.create();
				class_2487 nbt = new class_2487();


				for(int k = 0; k < parts.size(); k++)
				{
					class_630 part = parts.get(k);
					
					// One flag per part lets the receiver tell which "partK" arrays are present; a
					// part below 10 degrees gets 0 and no array.
					enabledLimbs[k] = isMovingLimb(part, 10) ? 1 : 0;

					if (isMovingLimb(part, 10))
					{
						class_243 start = startPos(part, player, model);
						class_243 end = endPos(part, player, model);
						
						// The casts truncate toward zero, so 3.9 becomes 3 and -0.7 becomes 0.
						int[] pos = new int[]{(int)start.method_10216(), (int)start.method_10214(), (int)start.method_10215(), 
											(int)end.method_10216(), (int)end.method_10214(), (int)end.method_10215()};

						nbt.method_10539("part"+k, pos);
					}
				}
				nbt.method_10539("enabledLimbs", enabledLimbs);
				
				buf.method_10794(nbt);

				ClientPlayNetworking.send(Scopic.LIMB_PACKET, buf);
				
			}

			// Sneaking or field_6252 restarts the 20-call cooldown; otherwise the cooldown drops
			// by one until it reaches zero.
			if (player.method_5715() || player.field_6252)
			{
				sneakCD = 20;
			} else
			{
				if (sneakCD > 0)
				{
					sneakCD = sneakCD - 1;
				}
			}
		}
		
	}

	float toDegrees(float radians)
	{
		return radians * konverter;
	}

	/**
	 * Adds to the player position a per-part offset turned by field_6283, taken as degrees: X uses
	 * sin(yaw+90°), which is cos(yaw), Z uses -sin(yaw), and Y is not turned. A part matching none
	 * of the five references keeps a zero offset. A swing term then follows the part's field_3654.
	 * Its vertical part, sin(pitch − 1.570798)·0.5·scale + 0.5·scale, equals 0.5·scale·(1 − cos
	 * pitch), so pitch 0 adds nothing and pitch π/2 adds half the scale. Its horizontal reach is
	 * sin(pitch)·0.8·scale, turned by yaw plus the part's field_3675 in degrees.
	 */
	class_243 startPos(class_630 model, class_1657 player, class_572 playerModel)
	{
		float scale = ScaleTypes.BASE.getScaleData(player).getScale();
		float offsetX = 0, offsetY = 0, offsetZ = 0;
		if (model == playerModel.field_3392) //leg (right)
		{
			offsetX = -0.225f * scale;
			offsetY = 0.700f * scale;
			offsetZ = -0.125f * scale;
		}
		if (model == playerModel.field_3397) //leg (left)
		{
			offsetX = 0.225f * scale;
			offsetY = 0.7f * scale;
			offsetZ = 0.125f * scale;
		}
		if (model == playerModel.field_3401)  //arm (right)
		{
			offsetX = 0.404f * scale;
			offsetY = 1.406f * scale;
			offsetZ = 0.111f * scale;
		}
		if (model == playerModel.field_27433) //arm (left)
		{
			offsetX = -0.404f * scale;
			offsetY = 1.406f * scale;
			offsetZ = 0.111f * scale;
		}
		if (model == playerModel.field_3391) //body
		{
			offsetX = -0.225f * scale;
			offsetY = 0.7f * scale;
			offsetZ = 0.125f * scale;
		}
		// At yaw 0 the X factor is sin(90°)=1 and the Z factor is -sin(0)=0, so only the X offset
		// applies; at yaw 90 the X factor is 0 and the Z factor is -1.
		class_243 offset = new class_243(offsetX * Math.sin((player.field_6283 + 90f) / konverter), offsetY, offsetZ * -Math.sin(player.field_6283 / konverter));

		return player.method_19538()
				.method_1019(offset)
				.method_1031(
						Math.sin((model.field_3654 ) ) * (0.8 * scale) * Math.sin( (player.field_6283 + toDegrees(model.field_3675)) / konverter)
						, Math.sin(model.field_3654 -1.570798) * 0.5 * scale + (0.5f * scale)
						, Math.sin((model.field_3654) ) * (0.8 * scale ) * -Math.sin((player.field_6283 + 90f + toDegrees(model.field_3675)) / konverter));
	}

	/**
	 * Same construction as startPos but with different per-part offsets; the swing term here uses
	 * a horizontal reach of scale rather than 0.8·scale and a vertical term of 0.5·(1 − cos
	 * pitch).
	 */
	class_243 endPos(class_630 model, class_1657 player, class_572 playerModel)
	{
		float scale = ScaleTypes.BASE.getScaleData(player).getScale();
		float offsetX = 0, offsetY = 0, offsetZ = 0;
		if (model == playerModel.field_3392) //leg (right)
		{
			offsetX = -0.110f * scale;
			offsetY = -0.5f;
			offsetZ = 0.110f * scale;
		}
		if (model == playerModel.field_3397) //leg (left)
		{
			offsetX = 0.110f * scale;
			offsetY = -0.5f;
			offsetZ = -0.110f * scale;
		}
		if (model == playerModel.field_3401) //arm (right)
		{
			offsetX = -0.238f * scale;
			offsetY = 0.700f * scale;
			offsetZ = 0.172f * scale;
		}
		if (model == playerModel.field_27433) //arm (left)
		{
			offsetX = 0.238f * scale;
			offsetY = 0.700f * scale;
			offsetZ = -0.172f * scale;
		}
		if (model == playerModel.field_3391) //body
		{
			offsetX = -0.225f * scale;
			offsetY = 1.408f * scale;
			offsetZ = -0.125f * scale;
		}
		class_243 offset = new class_243(offsetX * Math.sin((player.field_6283 + 90f) / konverter), offsetY, offsetZ * -Math.sin(player.field_6283 / konverter));
		return player.method_19538()
				.method_1019(offset)
				.method_1031(Math.sin(model.field_3654 ) * Math.sin((player.field_6283 + toDegrees(model.field_3675))/ konverter) *scale
						, Math.sin(model.field_3654 - 1.570798) * 0.5 + 0.5
						, Math.sin((model.field_3654))* -Math.sin((player.field_6283 + 90f + toDegrees(model.field_3675)) / konverter) * scale);
	}

	/**
	 * The velocity thresholds grow with the MOTION scale: at motion scale 2 the horizontal limit
	 * is 0.001 per axis. Only upward Y velocity counts, so falling alone does not mark the player
	 * as moving.
	 */
	private boolean isMoving(class_1657 player)
	{
		float motion = ScaleTypes.MOTION.getScaleData(player).getScale();
		return (Math.abs(player.method_18798().method_10216()) > 0.0005d * motion)
		|| ((player.method_18798().method_10214() > 0.001d * motion))
		|| (Math.abs(player.method_18798().method_10215()) > 0.0005d * motion);
	}
	/**
	 * The limb test covers the four parts other than field_3391, which is instead compared
	 * directly against the constant on its field_3654 and field_3674. Any one limb passing is
	 * enough, but every player condition after it must also hold.
	 */
	private boolean isEmoting(class_572 model, class_1657 player, float requirement)
	{
		List<class_630> parts = Arrays.asList(model.field_3392, model.field_3397, model.field_27433, model.field_3401);
		boolean limbMoving = false;
		for(class_630 part: parts)
		{
			limbMoving |= isMovingLimb(part, requirement);
		}
		// Carrying blocks the pose only when method_5782() and isCarrying() are true and
		// isChestCarrying() is false.
		boolean carrying = player.method_5782() && ((PlayerEntityExt) player).isCarrying() && !((PlayerEntityExt) player).isChestCarrying();
		return (limbMoving || Math.abs(model.field_3391.field_3654 ) >= 859.4367f || Math.abs(model.field_3391.field_3674) >= 859.4367f)
		&& !isMoving(player)
		&& !player.field_6252 //is not swinging a hand
		&& player.field_6279 == 0 //no hand swing in progress
		&& !player.method_6128() //is not fall flying
		&& !player.method_5765() //is not riding
		&& player.method_6047().method_7960() //no itemStack held :W
		&& player.method_6079().method_7960() //same with secondary stack
		&& !carrying //is not holding or throwing sb
		&& !player.method_18276() //is not in sneaking pose
		&& !player.method_5715(); //is not sneaking 
	}
	/**
	 * True when any of the three angles, converted to degrees, reaches requirement; e.g. a roll of
	 * -0.1 rad is about 5.73°, which passes 5 but not 10.
	 */
	private boolean isMovingLimb(class_630 part, float requirement)
	{
		float pitch =	part.field_3654;
		float yaw =		part.field_3675;
		float roll =	part.field_3674;
		return (Math.abs(pitch) * konverter) >= requirement
		|| (Math.abs(yaw) * konverter) >= requirement
		|| (Math.abs(roll) * konverter) >= requirement;
	}


}
