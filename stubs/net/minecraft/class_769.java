// Stand-in for Minecraft 1.18.2 (client/render/BuiltChunkStorage): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_769 { // client/render/BuiltChunkStorage
	protected final class_1937 field_4150; // world
	// Named as ChunkStorageAccessor's @Accessor("sizeY") asks; not final, since the accessor sets it.
	protected int sizeY; // sizeY
	protected int field_4149; // sizeX
	protected int field_4147; // sizeZ

	public class_769(class_1937 world, int viewDistance) {
		this.field_4150 = world;
		this.method_3325(viewDistance);
	}

	protected void method_3325(int viewDistance) { // setViewDistance
		int size = viewDistance * 2 + 1;
		this.field_4149 = size;
		// Fixed at 24, unlike Minecraft, which counts the world's vertical sections.
		this.sizeY = 24;
		this.field_4147 = size;
	}
}
