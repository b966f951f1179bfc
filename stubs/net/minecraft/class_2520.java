// Stand-in for Minecraft 1.18.2 (nbt/NbtElement): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_2520 extends java.io.Serializable { // nbt/NbtElement (serializable: a packet carries it)
	byte field_33251 = 1; // BYTE_TYPE
	byte field_33252 = 2; // SHORT_TYPE
	byte field_33253 = 3; // INT_TYPE
	byte field_33254 = 4; // LONG_TYPE
	byte field_33255 = 5; // FLOAT_TYPE
	byte field_33256 = 6; // DOUBLE_TYPE
	byte field_33257 = 7; // BYTE_ARRAY_TYPE
	byte field_33258 = 8; // STRING_TYPE
	byte field_33259 = 9; // LIST_TYPE
	byte field_33260 = 10; // COMPOUND_TYPE
	byte field_33261 = 11; // INT_ARRAY_TYPE
	byte field_33262 = 12; // LONG_ARRAY_TYPE

	byte method_10711(); // getType
	class_2520 method_10707(); // copy

}
