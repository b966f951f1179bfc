/*
 * Sets up the scopic mod when the loader calls onInitialize. It first registers dispenser
 * behaviours, items, effects, brews, armour, blocks and cauldron behaviours, then the commands if
 * the command API is present, and then one server receiver for each packet id. Each receiver reads
 * its fields from the buffer inside the networking callback and puts its world or player changes
 * inside server.execute. Several receivers limit client-sent positions with reachDistanceSq, and
 * the carry receivers send state to every player using the ScopicClient packet ids. Class loading
 * builds the laser entity type, the four status effects, the registered potion lists and the
 * packet identifiers made by id.
 */
package rallano.scopic;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1842;
import net.minecraft.class_2315;
import net.minecraft.class_2316;
import net.minecraft.class_2319;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2382;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3341;
import net.minecraft.class_3532;
import net.minecraft.class_3965;
import net.minecraft.class_4048;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import rallano.scopic.blocks.CustomBlocks;
import rallano.scopic.blocks.CustomCauldronBehaviour;
import rallano.scopic.command.AdminRpCommand;
import rallano.scopic.command.DevCommand;
import rallano.scopic.command.LunaCommand;
import rallano.scopic.command.NotationScaleCommand;
import rallano.scopic.command.RpCommand;
import rallano.scopic.command.RpEvent;
import rallano.scopic.command.ServerCommand;
import rallano.scopic.command.argument.CustomCarryArgumentType;
import rallano.scopic.command.argument.NotationArgumentType;
import rallano.scopic.config.ScopicConfig;
import rallano.scopic.damageSource.AlmightyDamage;
import rallano.scopic.damageSource.Crushing;
import rallano.scopic.damageSource.FlowerDamage;
import rallano.scopic.damageSource.Shrinking;
import rallano.scopic.damageSource.Smashing;
import rallano.scopic.damageSource.Squishing;
import rallano.scopic.dispenserBehaviours.FilledDispenserBehaviour;
import rallano.scopic.dispenserBehaviours.SizeRayDispenserBehaviour;
import rallano.scopic.dispenserBehaviours.SyringeDispenserBehaviour;
import rallano.scopic.entity.LaserEntity;
import rallano.scopic.interfaces.BoxMaker;
import rallano.scopic.interfaces.CustomCarryOffsetSetter;
import rallano.scopic.items.RegisterArmor;
import rallano.scopic.items.RegisterItems;
import rallano.scopic.statuseffects.BigStatusEffect;
import rallano.scopic.statuseffects.BrewRecipes;
import rallano.scopic.statuseffects.GrowStatusEffect;
import rallano.scopic.statuseffects.RegisterEffects;
import rallano.scopic.statuseffects.ShrinkStatusEffect;
import rallano.scopic.statuseffects.SmallStatusEffect;

import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.util.ModLoaderUtils;
import virtuoel.pehkui.util.ScaleUtils;

/**
 * Static members here are shared by the whole mod: the logger, the number format, the
 * damage-source factories, the entity type, the effects, the potion lists and the packet
 * identifiers.
 */
public class Scopic implements ModInitializer {
	public static final String MOD_ID = "scopic";
	public static final Logger LOGGER = LogManager.getLogger("scopic");
	/**
	 * Formats with exactly two decimals, e.g. 1.5 becomes "1.50" and 0.333 becomes "0.33".
	 */
	public static DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Each factory builds a new damage source on every call with a fixed name. Almighty and
     * FLOWERDAMAGE take no entity, while the others record the attacker passed in.
     */
    public static class_1282 Almighty(){
        return new AlmightyDamage("almighty");
    }
    public static class_1282 SMASHING(class_1297 attacker){
        return new Smashing("smashing",attacker);
    }
    public static class_1282 SHRINKING(class_1297 attacker){
        return new Shrinking("shrinking",attacker);
    }
    public static class_1282 SQUISHING(class_1297 attacker){
        return new Squishing("squishing",attacker);
    }
    public static class_1282 FLOWERDAMAGE(){
        return new FlowerDamage("flowerdamage");
    }
    public static class_1282 CRUSHING(class_1297 attacker){
        return new Crushing("crushing",attacker);
    }
	/**
	 * Built once when the class loads, before onInitialize runs, under the id scopic:laser_entity.
	 */
	public static final class_1299<LaserEntity> laserentity = class_2378.method_10230(
			class_2378.field_11145,
			new class_2960(MOD_ID, "laser_entity"),
			FabricEntityTypeBuilder.create(
					// The spawn group ("category") of the entity.
					class_1311.field_17715,
					// This is a constructor reference of the entity's class. This is used in creation of the entity.
					LaserEntity::new)
					// All entities must have a dimension, so we have passed in ours here, with a size of 0.25 wide by 0.25 high.
					.dimensions(class_4048.method_18385(.25f, .25f))
					// tracking range
					.trackRangeBlocks(4)
					.trackedUpdateRate(10)
					// Create our entity type.
					.build()
	);
	@Override
	public void onInitialize() {
		// The three filled syringe variants share one FilledDispenserBehaviour type, while the
		// empty syringe and the ray gun each get their own behaviour.
		class_2315.method_10009(RegisterItems.EMPTYSYRINGE.method_8389(), new SyringeDispenserBehaviour());
		class_2315.method_10009(RegisterItems.FILLEDSYRINGE.method_8389(), new FilledDispenserBehaviour());
		class_2315.method_10009(RegisterItems.GROWTHFLUIDSYRINGE.method_8389(), new FilledDispenserBehaviour());
		class_2315.method_10009(RegisterItems.SHRINKINGFLUIDSYRINGE.method_8389(), new FilledDispenserBehaviour());
		class_2315.method_10009(RegisterItems.RAYGUNITEM.method_8389(), new SizeRayDispenserBehaviour());
		RegisterItems.registerItems();
		RegisterEffects.registerEffects();
		BrewRecipes.registerBrews();
		RegisterArmor.register();
		CustomBlocks.registerBlocks();
		CustomCauldronBehaviour.registerCauldronBehaviours();
		// Only the argument types and command callbacks depend on the command API being loaded.
		// The packet receivers below are registered either way.
		if(ModLoaderUtils.isModLoaded("fabric-command-api-v1")) {
			// The argument types are registered under scopic:notation and scopic:customcarrysave,
			// built through id(...).toString().
			class_2316.method_10017(id("notation").toString(), NotationArgumentType.class, new class_2319<>(NotationArgumentType::notationArgument));
			class_2316.method_10017(id("customcarrysave").toString(), CustomCarryArgumentType.class, new class_2319<>(CustomCarryArgumentType::CarryArgument));
			CommandRegistrationCallback.EVENT.register(RpCommand::register);
			CommandRegistrationCallback.EVENT.register(ServerCommand::register);
			CommandRegistrationCallback.EVENT.register(RpEvent::register);
			CommandRegistrationCallback.EVENT.register(AdminRpCommand::register);
			CommandRegistrationCallback.EVENT.register(DevCommand::register);
			CommandRegistrationCallback.EVENT.register(LunaCommand::register);
			CommandRegistrationCallback.EVENT.register(NotationScaleCommand::register);
		}
			// The hit result is read from the buffer before the task is queued on the server
			// thread. The passenger is moved only when the player has one and the hit block is
			// within 8 reach-scaled blocks (squared value below 64).
			ServerPlayNetworking.registerGlobalReceiver(RIDE_PACKET, (server, player, handler, buf, responseSender) -> {
				class_3965 blockhit = buf.method_17814();
				buf.method_10811();
				server.execute(() -> {
					if (player.method_5782() && reachDistanceSq(player, blockhit.method_17777().method_10263(), blockhit.method_17777().method_10264(), blockhit.method_17777().method_10260()) < 64) {
						class_1297 passenger = player.method_31483();
						assert passenger != null;
						if (passenger != null) {
							if (passenger.method_31747()) {//checks if passenger is a player
								class_1657 playerPassenger = (class_1657)passenger;
								UUID uuid = playerPassenger.method_5667();
								// A player passenger is looked up again by UUID in the player's
								// world, so the dismount and move act on the world's own player
								// object.
								class_1657 newplayer = player.field_6002.method_18470(uuid);
								assert newplayer != null;
								newplayer.method_5848();
								// The destination is the horizontal centre of the hit block (x +
								// 0.5, z + 0.5), with its height taken from method_10084 of the
								// block position.
								newplayer.method_5814(blockhit.method_17777().method_10263()+0.5,blockhit.method_17777().method_10084().method_10264(),blockhit.method_17777().method_10260()+0.5);
							}
							else {
								passenger.method_5848();
								passenger.method_5814(blockhit.method_17777().method_10263()+0.5,blockhit.method_17777().method_10084().method_10264(),blockhit.method_17777().method_10260()+0.5);
							}
						}
					}
				});
			});
			// The passenger is looked up by UUID through the server's player manager, so only
			// online players can be found here.
			ServerPlayNetworking.registerGlobalReceiver(THROW_PACKET, (server, player, handler, buf, responseSender) -> {
				UUID uuid = buf.method_10790();
				server.execute(() -> {
					if (player.method_5782()) {
						class_1297 passenger = server.method_3760().method_14602(uuid);
						assert passenger != null;
						if (passenger != null && player.method_5626(passenger)) {
							if (passenger.method_31747()) {//only players can be thrown
								passenger.method_5848();
								// The launch vector is scaled by the thrower's base scale divided
								// by the passenger's. For example, a thrower at 4 and a passenger
								// at 0.5 gives a factor of 8.
								passenger.method_18799(player.method_5720().method_1021(ScaleTypes.BASE.getScaleData(player).getScale()/ScaleTypes.BASE.getScaleData(passenger).getScale()));
							}
						}
					}
				});
			});
		ServerPlayNetworking.registerGlobalReceiver(RESCALE_PACKET, (server, player, handler, buf, responseSender) -> {
			// A NaN scale is dropped. Any other value is clamped into the configured minScale to
			// maxScale range, so with limits of 0.1 and 10 a request of 50 becomes 10.
			float scale = buf.readFloat();
			server.execute(() -> {
				if (!Float.isNaN(scale)) {
					ScaleTypes.BASE.getScaleData(player).setTargetScale(class_3532.method_15363(scale, ScopicConfig.SERVER.minScale.get(), ScopicConfig.SERVER.maxScale.get()));
				}
			});
		});
		ServerPlayNetworking.registerGlobalReceiver(STANCE_PACKET, (server, player, handler, buf, responseSender) -> {
			// The flag is read when the packet arrives. It is sent with the player's UUID to every
			// player on the server and then stored on the player through setCarrying.
			boolean bol = player.method_5715();
			server.execute(() -> {
				// The check refuses to turn sneak carrying on or off while chest carrying is
				// active.
				if (player.method_5782() && !((PlayerEntityExt)player).isChestCarrying()) {//no sneak carrying while chest carrying
					if (!player.field_6002.field_9236) {
						class_2540 sendBuf = PacketByteBufs.create();
						sendBuf.method_10797(player.method_5667());
						sendBuf.writeBoolean(bol);
						for (class_3222 play : PlayerLookup.all(player.method_5682())) {
							ServerPlayNetworking.send(play, ScopicClient.CARRY_PACKET, sendBuf);//send packets to users to replicate the animations
						}
						((PlayerEntityExt)player).setCarrying(bol);
					}
				}
			});
		});
			// The packet carries no data. Receiving it only sets the blow flag on the sender.
			ServerPlayNetworking.registerGlobalReceiver(KEYBIND_PACKET, (server, player, handler, buf, responseSender) -> {
				server.execute(() -> {
					((PlayerEntityExt)player).setBlow(true);
				});
			});
		ServerPlayNetworking.registerGlobalReceiver(CHEST_PACKET, (server, player, handler, buf, responseSender) -> {
			// This uses the opposite of the flag read in the stance handler, so the two handlers
			// set their states from the same value in opposite directions.
			boolean bol = !player.method_5715();
			server.execute(() -> {
				if (player.method_5782()) {
					if (!player.field_6002.field_9236){//tells other players who are chest carrying
						class_2540 chestBuf = PacketByteBufs.create();
						chestBuf.method_10797(player.method_5667());
						chestBuf.writeBoolean(bol);
						for (class_3222 play : PlayerLookup.all(player.method_5682())) {
							ServerPlayNetworking.send(play, ScopicClient.CHESTCARRY_PACKET, chestBuf);
						}
						((PlayerEntityExt) player).setChestCarrying(bol);
					}
					// The sender's carry offsets and passenger-invisibility flag are sent after
					// the chest state. Their order (distance, rotation, height, invisibility, then
					// UUID) is the layout the OFFSETSYNC_PACKET reader must follow.
					if (!player.field_6002.field_9236) {//tells other players what your offsets are
						class_2540 offsetBuf = PacketByteBufs.create();
						offsetBuf.writeFloat(((CustomCarryOffsetSetter) player).getOffsetDistance());
						offsetBuf.writeFloat(((CustomCarryOffsetSetter) player).getRotationOffset());
						offsetBuf.writeFloat(((CustomCarryOffsetSetter) player).getHeightOffset());
						offsetBuf.writeBoolean(((CustomCarryOffsetSetter)player).getPassengerInvis());
						offsetBuf.method_10797(player.method_5667());
						for (class_3222 play : PlayerLookup.all(player.method_5682())) {
							ServerPlayNetworking.send(play, ScopicClient.OFFSETSYNC_PACKET, offsetBuf);
						}
					}
				}
			});
		});
		// Sets the vertical velocity of the entity the player is riding to 0.5 and keeps its other
		// two components. This happens only while the player rides something and method_24828 is
		// true for that entity.
		ServerPlayNetworking.registerGlobalReceiver(JUMP_PACKET, (server, player, handler, buf, responseSender) -> {
			server.execute(() -> {
				if(player.method_5765()) {
					if (player.method_5854().method_24828()) {
						if (player.method_5854() != null) {
							class_1297 ent = player.method_5854();
							ent.method_18800(ent.method_18798().method_10216(), 0.5, ent.method_18798().method_10215());
						}
					}
				}
			});
		});
		// The fields are read in a fixed order: box flag, three sizes, distance, rotation, height,
		// then a UUID. The client must write them in the same order.
		ServerPlayNetworking.registerGlobalReceiver(BOX_PACKET, (server, player, handler, buf, responseSender) -> {
			boolean box = buf.readBoolean();
			float SizeX = buf.readFloat();
			float SizeY = buf.readFloat();
			float SizeZ = buf.readFloat();
			float offsetDistance = buf.readFloat();
			float offsetRotation = buf.readFloat();
			float offsetHeight = buf.readFloat();
			UUID uuid = buf.method_10790();
			server.execute(() -> {
				class_1657 serverPlayerEntity = player;
				// The sender's current base scale multiplies the offset distance and height, so
				// the box position grows with the player.
				float scale = ScaleTypes.BASE.getScaleData(serverPlayerEntity).getScale();
				((BoxMaker)serverPlayerEntity).setBox(box);
				((BoxMaker)serverPlayerEntity).setX(SizeX);
				((BoxMaker)serverPlayerEntity).setY(SizeY);
				((BoxMaker)serverPlayerEntity).setZ(SizeZ);
				((BoxMaker)serverPlayerEntity).setDistance(offsetDistance);
				((BoxMaker)serverPlayerEntity).setRotation(offsetRotation);
				((BoxMaker)serverPlayerEntity).setHeight(offsetHeight);
				if(((BoxMaker)serverPlayerEntity).getBox()){
					// Dividing by 57.3 and multiplying by 0.01745 both turn degrees into radians.
					// The centre is placed offsetDistance * scale away along the yaw minus
					// offsetRotation, and offsetHeight * scale above the player.
					class_238.method_30048(new class_243(serverPlayerEntity.method_23317()-Math.sin((serverPlayerEntity.field_6283/57.3)-(0.017452055555555557*offsetRotation))*offsetDistance*scale, serverPlayerEntity.method_23318()+offsetHeight*scale, serverPlayerEntity.method_23321()+Math.cos((serverPlayerEntity.field_6283/57.3)-(0.017452055555555557*offsetRotation))*offsetDistance*scale), SizeX, SizeY, SizeZ);
				}
			});
		});
		// The hamster wheel state is set to the sent flag only if the block at pos really is a
		// hamster wheel and lies within 8 reach-scaled blocks.
		ServerPlayNetworking.registerGlobalReceiver(HAMSTER_WHEEL_PACKET, (server, player, handler, buf, responseSender) -> {
			class_2338 pos = buf.method_10811();
			boolean bol = buf.readBoolean();
			server.execute(() -> {
				class_2680 state = player.field_6002.method_8320(pos);
				if (state.method_27852(CustomBlocks.HAMPSTER_WHEEL) && reachDistanceSq(player, pos.method_10263(), pos.method_10264(), pos.method_10260()) < 64) {
					player.field_6002.method_8501(pos, state.method_11657(class_2741.field_12484, bol));
				}
			});
		});
		// The entity is found by its network id in the sender's world. Crushing.killEntity runs
		// only when the same relation check used by the throw handler passes for that entity.
		ServerPlayNetworking.registerGlobalReceiver(CRUSH_PACKET, (server, player, handler, buf, responseSender) -> {
			int id = buf.readInt();
			server.execute(() -> {
				if (player.method_5626(player.field_6002.method_8469(id))) {
					Crushing.killEntity(player, id);
				}
			});
		});
		// Only senders whose base scale is at most 32 can break blocks with limbs. At most five
		// limbs are read, whatever the length of enabledLimbs.
		ServerPlayNetworking.registerGlobalReceiver(LIMB_PACKET, (server, player, handler, buf, responseSender) -> {
			class_2487 nbt = buf.method_10798();
			server.execute(() -> {
				assert nbt != null;
				if (ScaleTypes.BASE.getScaleData(player).getScale() <= 32.0F) {
					// enabledLimbs holds one int per limb, and only the value 1 turns a limb on.
					// Limb i then reads its box from "part" + i as six ints, two corners of x, y
					// and z.
					int[] enabled = nbt.method_10561("enabledLimbs");
					for (int i = 0; i < Math.min(enabled.length, 5); i++) {
						if (enabled[i] == 1) {
							int[] pos = nbt.method_10561("part" + i);
							// A limb is skipped if its array has fewer than six entries or if
							// either corner is more than 6 reach-scaled blocks away (squared value
							// above 36).
							if (pos.length < 6 || reachDistanceSq(player, pos[0], pos[1], pos[2]) > 36 || reachDistanceSq(player, pos[3], pos[4], pos[5]) > 36) {
								continue;//the game breaks no block beyond the player's reach
							}
							// The box covers both corners inclusively. For example, corners
							// (0,64,0) and (1,65,1) yield 8 positions, and each one is passed to
							// destroyAtPos with 0.75.
							class_3341 box = class_3341.method_34390(new class_2382(pos[0], pos[1], pos[2]), new class_2382(pos[3], pos[4], pos[5]));
							for (class_2338 blockPos : class_2338.method_10094(box.method_35415(), box.method_35416(), box.method_35417(), box.method_35418(), box.method_35419(), box.method_35420())) {
								Destruction.destroyAtPos(player, blockPos, 0.75f);
							}
						}
					}
				}
			});
		});
		// The eight settings are read first and then written into the NBT of the stack in the hand
		// given by class_1268.field_5808, but only when that stack is a SIZE_CONTROLLER.
		ServerPlayNetworking.registerGlobalReceiver(CONTROLLER_PACKET, (server, player, handler, buf, responseSender) -> {
			UUID uuid = buf.method_10790();
			int mode = buf.readInt();
			float multi = buf.readFloat();
			int speed = buf.readInt();
			float spurtMin = buf.readFloat();
			float spurtMax = buf.readFloat();
			float spurtChance = buf.readFloat();
			float spurtDelay = buf.readFloat();
			server.execute(() -> {
				class_1799 stack = player.method_5998(class_1268.field_5808);
				if(stack.method_31574(RegisterItems.SIZE_CONTROLLER)) {
					// The existing tag is copied, or a new one is made, so any other keys on the
					// stack are kept. The edited tag is then stored back on the stack.
					class_2487 nbt = stack.method_7985() ? stack.method_7969().method_10553() : new class_2487();
					nbt.method_10569("mode", mode);
					nbt.method_10548("multi", multi);
					nbt.method_10569("speed", speed);
					nbt.method_10548("spurtMin", spurtMin);
					nbt.method_10548("spurtMax", spurtMax);
					nbt.method_10548("spurtChance", spurtChance);
					nbt.method_10548("spurtDelay", spurtDelay);
					stack.method_7980(nbt);
				}
			});
		});
	}
	// the squared distance from the player to the block's centre, in units of the player's reach (the game uses blocks within 8 and breaks them within 6)
	private static double reachDistanceSq(class_3222 player, int x, int y, int z) {
		// The reach scale is floored at 1, so being small never makes the limit stricter. Example:
		// a reach scale of 2 with a raw squared distance of 100 gives 100 / 4 = 25, which passes
		// the < 64 check.
		float reach = Math.max(1, ScaleUtils.getBlockReachScale(player));
		// The distance is measured to the block's centre, hence the + 0.5 on each coordinate.
		return player.method_5649(x + 0.5, y + 0.5, z + 0.5) / (reach * reach);
	}
	/**
	 * Every identifier in the mod goes through here, so all of them get the scopic namespace.
	 */
	public static class_2960 id(String path){
		return new class_2960(MOD_ID, path);
	}
	/**
	 * Extra segments are joined with "/". For example, id("a", "b", "c") gives scopic:a/b/c, and
	 * id("a") with no extras gives scopic:a.
	 */
	public static class_2960 id(String path, String... paths) {
		return id(paths.length == 0 ? path : path + "/" + String.join("/", paths));
	}
	/**
	 * These effects must be declared above the static block, because Java runs static initialisers
	 * in text order and the potions built there read them.
	 */
	public static final class_1291 GROW = new GrowStatusEffect();
	public static final class_1291 BIG = new BigStatusEffect();
	public static final class_1291 SMALL = new SmallStatusEffect();
	public static final class_1291 SHRINK = new ShrinkStatusEffect();
	/**
	 * Registers the potion under the given name and returns the registered value, which the lists
	 * below keep.
	 */
	private static class_1842 register(String name, class_1842 potion) {
		return class_2378.method_10226(class_2378.field_11143, name, potion);
	}
	/**
	 * Each list is filled in level order, so index k holds the potion for level k + 1.
	 */
	public static final List<class_1842> GROWPOT = new ArrayList<>();
	public static final List<class_1842> SHRINKPOT;
	public static final List<class_1842> BIGPOT;
	public static final List<class_1842> SMOLPOT;

	static {
		for (int i = 1; i <= 2; i++) {
            // Registers growth_1 and growth_2 with 9600 as the second effect argument and i - 1 as
            // the third, so level 1 maps to 0.
            GROWPOT.add(register("growth_" + i, new class_1842(new class_1293(GROW, 9600, i - 1))));
		}
		BIGPOT = new ArrayList<>();
		for (int i = 1; i <= 5; i++) {
			// Registers big_1 to big_5 with 1 as the second effect argument, unlike the 9600 used
			// for growth.
			BIGPOT.add(register("big_"+i, new class_1842(new class_1293(BIG, 1, i - 1))));
		}
		SHRINKPOT = new ArrayList<>();
		for (int i = 1; i <= 2; i++) {
			// Registers shrink_1 and shrink_2 with the same arguments as the growth potions, but
			// with the SHRINK effect.
			SHRINKPOT.add(register("shrink_" + i, new class_1842(new class_1293(SHRINK, 9600, i - 1))));
		}
		SMOLPOT = new ArrayList<>();
		for (int i = 1; i <= 5; i++) {
			// Registers smol_1 to smol_5 with the SMALL effect and 1 as the second argument, like
			// the big potions.
			SMOLPOT.add(register("smol_"+i, new class_1842(new class_1293(SMALL, 1, i - 1))));
		}
	}
	/**
	 * Packet identifiers are static finals, so they exist before onInitialize registers receivers
	 * for them. The client must send on these same ids.
	 */
	public static final class_2960 RESCALE_PACKET = id("rescale_packet");
	public static final class_2960 STANCE_PACKET = id("stance");
	public static final class_2960 CHEST_PACKET = id("chest");
	public static final class_2960 RIDE_PACKET = id("ride");
	public static final class_2960 THROW_PACKET = id("throw");
	public static final class_2960 KEYBIND_PACKET = id("keybind");
	public static final class_2960 JUMP_PACKET = id("jump");
	public static final class_2960 BOX_PACKET = id("box");
	public static final class_2960 HAMSTER_WHEEL_PACKET = id("hamster");
	/**
	 * The identifier is scopic:crushing, which matches the name of the crushing damage source but
	 * is used as a separate packet channel.
	 */
	public static final class_2960 CRUSH_PACKET = id("crushing");
	public static final class_2960 LIMB_PACKET = id("limb");
    /**
     * The controller channel carries the eight size controller settings that its receiver writes
     * into the held stack's NBT.
     */
    public static final class_2960 CONTROLLER_PACKET = id("controller");

}
