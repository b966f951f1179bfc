/*
 * Drives the mod's server-side packet receivers by playing the client's side: each test writes a
 * payload by hand, sends it on a channel of the Scopic class, then checks the world or the
 * players. Each test builds its own console, with Alice as the sender, Bob as a bystander and the
 * world shared through it. Most payloads are written in the order the receiver reads them, so a
 * change to a receiver's read order has to be mirrored here.
 */
package rallano.scopic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static rallano.scopic.Console.hit;
import static rallano.scopic.Console.hold;
import static rallano.scopic.Console.size;
import static rallano.scopic.Console.target;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1299;
import net.minecraft.class_1428;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

import rallano.scopic.blocks.CustomBlocks;
import rallano.scopic.config.ScopicConfig;
import rallano.scopic.interfaces.BoxMaker;

import virtuoel.pehkui.api.ScaleTypes;

/**
 * The server receivers that nothing of the mod's own sends (the client's part is played here), and the
 * dismount packet. The others are reached through the keys, the commands, the items and the screen.
 */
class PacketsTest {
	final Console console = new Console("Alice:4", "Bob:0");
	final class_3222 alice = console.player("Alice");
	final class_3222 bob = console.player("Bob");
	final class_3218 world = console.world;

	/** Sends a packet from the client (playing Alice) to the server. */
	static void send(class_2960 channel, Consumer<class_2540> content) {
		// Each send gets a fresh buffer filled by the caller's lambda; an empty lambda, as in the
		// jump test, sends a payload with no content.
		class_2540 buf = PacketByteBufs.create();
		content.accept(buf);
		ClientPlayNetworking.send(channel, buf);
	}

	@Test
	void jumpLiftsTheVehicleOnTheGround() {
		class_1428 mount = console.chicken(0, 0, 0);
		alice.method_5804(mount);
		// The mount is marked before the send; the expected vertical velocity of 0.5 is only
		// asserted for a mount in this state.
		mount.method_24830(true);
		send(Scopic.JUMP_PACKET, buf -> {});
		assertEquals(0.5, mount.method_18798().method_10214());
	}

	@Test
	void boxAndControllerActOnTheSenderNotThePlayerNamed() {
		// Payload order is one boolean, six floats, then a UUID naming Bob; the assertions show
		// the receiver applies it to the sender, Alice, and leaves Bob alone.
		send(Scopic.BOX_PACKET, buf -> {
			buf.writeBoolean(true);
			for (int i = 0; i < 6; i++) {
				buf.writeFloat(1f);
			}
			buf.method_10797(bob.method_5667());
		});
		assertTrue(((BoxMaker) alice).getBox());
		assertFalse(((BoxMaker) bob).getBox());
		class_1799 controller = hold(bob, "size_controller", 1);
		// The UUID again names Bob, followed by an int, a float, an int and four floats; Bob's
		// held controller is then checked to be unchanged.
		send(Scopic.CONTROLLER_PACKET, buf -> {
			buf.method_10797(bob.method_5667());
			buf.writeInt(2).writeFloat(2f).writeInt(20);
			for (int i = 0; i < 4; i++) {
				buf.writeFloat(1f);
			}
		});
		assertFalse(controller.method_7985());
	}

	@Test
	void hamsterWheelSetsPoweredWithinReach() {
		class_2338 pos = new class_2338(3, 0, 3);
		class_2338 far = new class_2338(3, 64, 3);
		class_2338 grass = new class_2338(2, 0, 2);
		world.method_8501(pos, CustomBlocks.HAMPSTER_WHEEL.method_9564());
		world.method_8501(far, CustomBlocks.HAMPSTER_WHEEL.method_9564());
		world.method_8501(grass, class_2246.field_10479.method_9564());
		// The three positions cover the cases: a wheel close by is expected to be powered, the
		// wheel 64 blocks higher is out of reach and stays unpowered, and the grass block is not a
		// wheel and stays as it was.
		for (class_2338 at : new class_2338[] {pos, far, grass}) {
			send(Scopic.HAMSTER_WHEEL_PACKET, buf -> buf.method_10807(at).writeBoolean(true));
		}
		assertTrue(world.method_8320(pos).method_11654(class_2741.field_12484));
		assertFalse(world.method_8320(far).method_11654(class_2741.field_12484));
		assertTrue(world.method_8320(grass).method_27852(class_2246.field_10479));
	}

	@Test
	void limbBreaksTheBlocksOfEnabledLimbsUpToSize32() {
		class_2338 pos = new class_2338(2, 70, 2);
		class_2338 off = new class_2338(4, 70, 4);
		class_2487 nbt = new class_2487();
		// Only index 0 of enabledLimbs is set, so part0, the single block at 2,70,2, may break
		// while part1, at 4,70,4, must not.
		nbt.method_10539("enabledLimbs", new int[] {1, 0, 0, 0, 0});
		nbt.method_10539("part0", new int[] {2, 70, 2, 2, 70, 2});
		nbt.method_10539("part1", new int[] {4, 70, 4, 4, 70, 4});
		world.method_8501(pos, class_2246.field_10479.method_9564());
		world.method_8501(off, class_2246.field_10479.method_9564());
		// Sizes 33 and 32 sit on either side of the limit, and size 1 shows that the same block is
		// then out of reach.
		size(alice, 33f);
		send(Scopic.LIMB_PACKET, buf -> buf.method_10794(nbt));
		assertFalse(world.method_8320(pos).method_26215(), "too big: nothing breaks");
		size(alice, 32f);
		send(Scopic.LIMB_PACKET, buf -> buf.method_10794(nbt));
		assertTrue(world.method_8320(pos).method_26215());
		assertFalse(world.method_8320(off).method_26215(), "a limb that is not enabled breaks nothing");
		// The broken block is put back so the last send has something it could break.
		world.method_8501(pos, class_2246.field_10479.method_9564());
		size(alice, 1f);
		send(Scopic.LIMB_PACKET, buf -> buf.method_10794(nbt));
		assertFalse(world.method_8320(pos).method_26215(), "out of reach: nothing breaks");
	}

	@Test
	void rescaleStaysWithinTheConfiguredScales() {
		// A scale of 1e10 is far above any configured scale, so the target is expected to be
		// clamped to maxScale.
		send(Scopic.RESCALE_PACKET, buf -> buf.writeFloat(1e10f));
		assertEquals(ScopicConfig.SERVER.maxScale.get(), target(alice));
	}

	@Test
	void rideSetsThePassengerDownOnTheBlockHitWithinReach() {
		bob.method_5804(alice);
		class_2338 pos = new class_2338(5, 0, 5);
		send(Scopic.RIDE_PACKET, buf -> {
			buf.method_17813(hit(pos));
			buf.method_10807(pos);
		});
		assertFalse(bob.method_5765());
		// The passenger is set down at the centre of the hit block, on its top: block 5,0,5 gives
		// 5.5, 1, 5.5.
		assertEquals(new class_243(5.5, 1, 5.5), bob.method_19538());
		class_1428 other = console.chicken(0, 0, 0);
		other.method_5804(alice);
		send(Scopic.RIDE_PACKET, buf -> {
			// A hit at height 70 is out of reach, so the chicken keeps riding; the hit at 1,1,1
			// below puts it at 1.5, 2, 1.5.
			buf.method_17813(hit(new class_2338(1, 70, 1)));
			buf.method_10807(pos);
		});
		assertTrue(other.method_5765(), "out of reach");
		send(Scopic.RIDE_PACKET, buf -> {
			buf.method_17813(hit(new class_2338(1, 1, 1)));
			buf.method_10807(pos);
		});
		assertFalse(other.method_5765());
		assertEquals(new class_243(1.5, 2, 1.5), other.method_19538());
	}

	@Test
	void crushKillsOnlyWhatTheSenderCarries() {
		class_1428 carried = console.chicken(0, 2, 0);
		class_1428 other = console.chicken(3, 0, 3);
		carried.method_5804(alice);
		// The first id is of a chicken Alice does not carry, so it must survive; only the carried
		// one dies.
		send(Scopic.CRUSH_PACKET, buf -> buf.writeInt(other.method_5628()));
		assertTrue(other.method_5805());
		send(Scopic.CRUSH_PACKET, buf -> buf.writeInt(carried.method_5628()));
		assertTrue(carried.method_29504());
	}

	@Test
	void throwLaunchesThePlayerPassengerAlongTheCarriersLook() {
		class_1428 carried = console.chicken(0, 0, 0);
		carried.method_5804(alice);
		// With pitch and yaw at zero the expected velocity is simply Alice's look vector.
		alice.method_36457(0f);
		alice.method_36456(0f);
		// Bob is not yet Alice's passenger here, so his velocity must stay zero.
		send(Scopic.THROW_PACKET, buf -> buf.method_10797(bob.method_5667()));
		assertEquals(class_243.field_1353, bob.method_18798(), "only the carrier's own passenger is thrown");
		carried.method_5848();
		bob.method_5804(alice);
		send(Scopic.THROW_PACKET, buf -> buf.method_10797(bob.method_5667()));
		assertFalse(bob.method_5765());
		assertEquals(alice.method_5720(), bob.method_18798());
	}

	@Test
	void aPlayerGettingOffTellsTheClientToDismount() {
		class_746 client = console.main.client.field_1724;
		alice.method_5804(bob);
		// The client's player rides an entity spawned in the client world, so there is a riding
		// state for the server's dismount packet to clear.
		client.method_5804(Console.spawn(console.main.client.field_1687, class_1299.field_6132, 0, 0, 0));
		assertTrue(client.method_5765());
		alice.method_29239();
		assertFalse(client.method_5765());
	}
}
