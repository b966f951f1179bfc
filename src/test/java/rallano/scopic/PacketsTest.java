package rallano.scopic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1428;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

import rallano.scopic.blocks.CustomBlocks;
import rallano.scopic.interfaces.BoxMaker;
import rallano.scopic.interfaces.CustomCarryOffsetSetter;
import rallano.scopic.interfaces.EmoteDestruction;
import rallano.scopic.interfaces.EmoteResizing;
import rallano.scopic.items.RegisterItems;

import virtuoel.pehkui.api.ScaleTypes;

/** The server receivers of Scopic and the client receivers of ScopicClient, through the stand-in networking. */
class PacketsTest {
	final Console console = new Console("Alice:4", "Bob:0");
	final class_3222 alice = console.main.player("Alice");
	final class_3222 bob = console.main.player("Bob");
	final class_746 client = console.main.client.field_1724;
	final class_3218 world = alice.method_14220();

	/** Sends a packet from the client (playing Alice) to the server. */
	static void send(class_2960 channel, Consumer<class_2540> content) {
		class_2540 buf = PacketByteBufs.create();
		content.accept(buf);
		ClientPlayNetworking.send(channel, buf);
	}

	class_1428 chicken(class_1937 in) {
		class_1428 chicken = class_1299.field_6132.method_5883(in);
		in.method_8649(chicken);
		return chicken;
	}

	// ----- server receivers (E1), with the client receivers they answer with (E2) -----

	@Test
	void rescaleSetsTheTargetScale() {
		send(Scopic.RESCALE_PACKET, buf -> buf.writeFloat(3f));
		assertEquals(3f, ScaleTypes.BASE.getScaleData(alice).getTargetScale());
	}

	@Test
	void stanceSetsCarryingFromSneakingAndTellsTheClient() {
		bob.method_5804(alice);
		send(Scopic.STANCE_PACKET, buf -> {});
		assertFalse(((PlayerEntityExt) alice).isCarrying(), "standing: carrying in the hand is off");
		assertFalse(((PlayerEntityExt) client).isCarrying(), "CARRY_PACKET reached the client");
		alice.method_5660(true);
		send(Scopic.STANCE_PACKET, buf -> {});
		assertTrue(((PlayerEntityExt) alice).isCarrying());
		assertTrue(((PlayerEntityExt) client).isCarrying());
	}

	@Test
	void stanceAndChestNeedAPassengerAndStanceNoChestCarry() {
		send(Scopic.STANCE_PACKET, buf -> {});
		send(Scopic.CHEST_PACKET, buf -> {});
		assertTrue(((PlayerEntityExt) alice).isCarrying(), "no passenger: stays as it was");
		assertFalse(((PlayerEntityExt) alice).isChestCarrying());
		bob.method_5804(alice);
		send(Scopic.CHEST_PACKET, buf -> {});
		assertTrue(((PlayerEntityExt) alice).isChestCarrying());
		send(Scopic.STANCE_PACKET, buf -> {});
		assertTrue(((PlayerEntityExt) alice).isCarrying(), "no stance change while chest carrying");
	}

	@Test
	void chestSetsChestCarryingAndSyncsTheOffsetsToTheClient() {
		chicken(world).method_5804(alice);
		((CustomCarryOffsetSetter) alice).setOffsetDistance(2f);
		((CustomCarryOffsetSetter) alice).setHeightOffset(0.5f);
		send(Scopic.CHEST_PACKET, buf -> {});
		assertTrue(((PlayerEntityExt) alice).isChestCarrying());
		assertTrue(((PlayerEntityExt) client).isChestCarrying(), "CHESTCARRY_PACKET reached the client");
		assertEquals(2f, ((CustomCarryOffsetSetter) client).getOffsetDistance(), "OFFSETSYNC_PACKET reached the client");
		assertEquals(0.5f, ((CustomCarryOffsetSetter) client).getHeightOffset());
	}

	@Test
	void keybindMakesThePlayerBlowOnItsNextTick() {
		console.tick(1);
		int air = alice.method_5669();
		send(Scopic.KEYBIND_PACKET, buf -> {});
		console.tick(1);
		assertEquals(air - 10, alice.method_5669());
	}

	@Test
	void jumpLiftsTheVehicleOnTheGround() {
		class_1428 mount = chicken(world);
		alice.method_5804(mount);
		mount.method_24830(true);
		send(Scopic.JUMP_PACKET, buf -> {});
		assertEquals(0.5, mount.method_18798().method_10214());
	}

	@Test
	void boxSetsTheBoxOfThePlayerNamed() {
		send(Scopic.BOX_PACKET, buf -> {
			buf.writeBoolean(true);
			for (int i = 0; i < 6; i++) {
				buf.writeFloat(1f);
			}
			buf.method_10797(bob.method_5667());
		});
		assertTrue(((BoxMaker) bob).getBox());
		assertFalse(((BoxMaker) alice).getBox());
	}

	@Test
	void hamsterWheelSetsPowered() {
		class_2338 pos = new class_2338(3, 64, 3);
		world.method_8501(pos, CustomBlocks.HAMPSTER_WHEEL.method_9564());
		send(Scopic.HAMSTER_WHEEL_PACKET, buf -> buf.method_10807(pos).writeBoolean(true));
		assertTrue(world.method_8320(pos).method_11654(class_2741.field_12484));
	}

	@Test
	void crushKillsThePassengerOfACarryingPlayer() {
		class_1428 passenger = chicken(world);
		class_1428 free = chicken(world);
		send(Scopic.CRUSH_PACKET, buf -> buf.writeInt(free.method_5628()));
		assertTrue(free.method_5805(), "a player who carries nothing crushes nothing");
		passenger.method_5804(alice);
		send(Scopic.CRUSH_PACKET, buf -> buf.writeInt(passenger.method_5628()));
		assertFalse(passenger.method_5805());
		assertFalse(alice.method_5782());
	}

	@Test
	void limbBreaksTheBlocksOfEnabledLimbsUpToSize32() {
		class_2338 pos = new class_2338(2, 70, 2);
		class_2338 off = new class_2338(4, 70, 4);
		class_2487 nbt = new class_2487();
		nbt.method_10539("enabledLimbs", new int[] {1, 0, 0, 0, 0});
		nbt.method_10539("part0", new int[] {2, 70, 2, 2, 70, 2});
		nbt.method_10539("part1", new int[] {4, 70, 4, 4, 70, 4});
		for (class_2338 p : new class_2338[] {pos, off}) {
			world.method_8501(p, class_2246.field_10479.method_9564());
		}
		ScaleTypes.BASE.getScaleData(alice).setScale(33f);
		send(Scopic.LIMB_PACKET, buf -> buf.method_10794(nbt));
		assertFalse(world.method_8320(pos).method_26215(), "too big: nothing breaks");
		ScaleTypes.BASE.getScaleData(alice).setScale(32f);
		send(Scopic.LIMB_PACKET, buf -> buf.method_10794(nbt));
		assertTrue(world.method_8320(pos).method_26215());
		assertFalse(world.method_8320(off).method_26215(), "a limb that is not enabled breaks nothing");
	}

	static void controllerPacket(class_2540 buf, UUID uuid) {
		buf.method_10797(uuid);
		buf.writeInt(2);
		buf.writeFloat(3f);
		buf.writeInt(40);
		for (float f : new float[] {0.1f, 2f, 30f, 60f}) {
			buf.writeFloat(f);
		}
	}

	@Test
	void controllerWritesTheHeldSizeControllersNbtOnly() {
		alice.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8600));
		send(Scopic.CONTROLLER_PACKET, buf -> controllerPacket(buf, alice.method_5667()));
		assertFalse(alice.method_6047().method_7985(), "not a size controller");
		alice.method_6122(class_1268.field_5808, new class_1799(RegisterItems.SIZE_CONTROLLER));
		send(Scopic.CONTROLLER_PACKET, buf -> controllerPacket(buf, alice.method_5667()));
		class_2487 nbt = alice.method_6047().method_7969();
		assertEquals(2, nbt.method_10550("mode"));
		assertEquals(3f, nbt.method_10583("multi"));
		assertEquals(40, nbt.method_10550("speed"));
		assertEquals(60f, nbt.method_10583("spurtDelay"));
	}

	@Test
	void rideSetsThePassengerDownOnTheBlockHit() {
		bob.method_5804(alice);
		class_2338 pos = new class_2338(5, 64, 5);
		send(Scopic.RIDE_PACKET, buf -> {
			buf.method_17813(new class_3965(new class_243(5.5, 65, 5.5), class_2350.field_11036, pos, false));
			buf.method_10807(pos);
		});
		assertFalse(bob.method_5765());
		assertEquals(new class_243(5.5, 65, 5.5), bob.method_19538());
		class_1428 other = chicken(world);
		other.method_5804(alice);
		send(Scopic.RIDE_PACKET, buf -> {
			buf.method_17813(new class_3965(new class_243(1, 70, 1), class_2350.field_11036, new class_2338(1, 70, 1), false));
			buf.method_10807(pos);
		});
		assertFalse(other.method_5765());
		assertEquals(new class_243(1.5, 71, 1.5), other.method_19538());
	}

	@Test
	void throwLaunchesThePlayerPassengerAlongTheCarriersLook() {
		bob.method_5804(alice);
		alice.method_36457(0f);
		alice.method_36456(0f);
		send(Scopic.THROW_PACKET, buf -> buf.method_10797(bob.method_5667()));
		assertFalse(bob.method_5765());
		assertEquals(alice.method_5720(), bob.method_18798());
	}

	// ----- client receivers (E2) reached from the server side -----

	@Test
	void boxPacketSetsTheClientPlayersBox() {
		console.run("/rp box set 1 1 1 0 0 0");
		assertTrue(((BoxMaker) client).getBox());
	}

	@Test
	void dismountPacketDismountsTheClientPlayer() {
		alice.method_5804(bob);
		class_1297 vehicle = chicken(console.main.client.field_1687);
		client.method_5804(vehicle);
		assertTrue(client.method_5765());
		alice.method_29239();
		assertFalse(client.method_5765());
	}

	@Test
	void rotationSyncPacketSetsTheClientPlayersSync() {
		console.run("/rp Config CarrySyncRotation false");
		assertFalse(((FeatureExt) client).shouldSyncRotation());
		console.run("/rp Config CarrySyncRotation true");
		assertTrue(((FeatureExt) client).shouldSyncRotation());
	}

	@Test
	void emotePacketSetsTheClientPlayersEmoteResizing() {
		console.run("/rp EmoteResizing setResizing 2.5");
		console.run("/rp EmoteResizing toggle");
		assertEquals(2.5f, ((EmoteResizing) client).getResizingFactor());
		assertTrue(((EmoteResizing) client).getEmoteResizing());
	}

	@Test
	void emoteDestroyPacketSetsTheClientPlayersEmoteDestruction() {
		console.run("/rp EmoteDestruction toggle");
		assertTrue(((EmoteDestruction) client).getEmoteDestroy());
	}

	@Test
	void carrySavePacketStoresAndClearsTheClientPlayersSave() {
		console.run("/rp customCarry CarrySaves Save first");
		assertEquals("first", ((PlayerEntityExt) client).getCustomCarries().getSaves().get(0).getId());
		console.run("/rp customCarry CarrySaves Delete first");
		assertTrue(((PlayerEntityExt) client).getCustomCarries().getSaves().get(0).isEmpty());
	}
}
