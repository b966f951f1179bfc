// Stand-in for Minecraft 1.18.2 (network/PacketByteBuf): a netty ByteBuf over a parent buffer, with the game's
// writers and readers that the mod uses. Encodings are this stand-in's own: strings as an int length and UTF-8,
// block positions as three ints, NBT compounds by Java serialization.
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.WrappedByteBuf;

public class class_2540 extends WrappedByteBuf { // network/PacketByteBuf
	public class_2540(ByteBuf parent) {
		super(parent);
	}
	public UUID method_10790() { // readUuid
		return new UUID(readLong(), readLong());
	}
	public class_2540 method_10797(UUID uuid) { // writeUuid
		writeLong(uuid.getMostSignificantBits());
		writeLong(uuid.getLeastSignificantBits());
		return this;
	}
	public class_2540 method_10814(String string) { // writeString
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		writeInt(bytes.length);
		writeBytes(bytes);
		return this;
	}
	public String method_19772() { // readString
		// No length cap here, while the game's reader throws past 32767 characters.
		byte[] bytes = new byte[readInt()];
		readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
	public class_2540 method_10807(class_2338 pos) { // writeBlockPos
		writeInt(pos.method_10263());
		writeInt(pos.method_10264());
		writeInt(pos.method_10260());
		return this;
	}
	public class_2338 method_10811() { // readBlockPos
		return new class_2338(readInt(), readInt(), readInt());
	}
	public void method_17813(class_3965 hit) { // writeBlockHitResult: position, side, hit point, inside flag
		method_10807(hit.method_17777());
		writeInt(hit.method_17780().ordinal());
		class_243 pos = hit.method_17784();
		writeDouble(pos.field_1352);
		writeDouble(pos.field_1351);
		writeDouble(pos.field_1350);
		writeBoolean(hit.method_17781());
	}
	public class_3965 method_17814() { // readBlockHitResult
		class_2338 blockPos = method_10811();
		class_2350 side = class_2350.values()[readInt()];
		class_243 pos = new class_243(readDouble(), readDouble(), readDouble());
		return new class_3965(pos, side, blockPos, readBoolean());
	}
	public class_2540 method_10794(class_2487 nbt) { // writeNbt (null allowed)
		if (nbt == null) {
			writeInt(-1);
			return this;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(nbt);
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot write NBT to a packet", e);
		}
		writeInt(bytes.size());
		writeBytes(bytes.toByteArray());
		return this;
	}
	public class_2487 method_10798() { // readNbt
		// No size limit applies here, while the game's reader throws on a compound past its size
		// budget.
		int length = readInt();
		if (length < 0) {
			return null;
		}
		byte[] bytes = new byte[length];
		readBytes(bytes);
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
			return (class_2487) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException("Cannot read NBT from a packet", e);
		}
	}
}
