// Stand-in for Minecraft 1.18.2 (client/render/model/json/ModelTransformation): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_809 { // client/render/model/json/ModelTransformation
	public static enum class_811 { // client/render/model/json/ModelTransformation$Mode
		field_4315, // NONE
		field_4323, // THIRD_PERSON_LEFT_HAND
		field_4320, // THIRD_PERSON_RIGHT_HAND
		field_4321, // FIRST_PERSON_LEFT_HAND
		field_4322, // FIRST_PERSON_RIGHT_HAND
		field_4316, // HEAD
		field_4317, // GUI
		field_4318, // GROUND
		field_4319; // FIXED

		public boolean method_29998() { // isFirstPerson
			return this == field_4321 || this == field_4322;
		}
	}
}
