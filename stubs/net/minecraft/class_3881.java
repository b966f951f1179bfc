// Stand-in for Minecraft 1.18.2 (client/render/entity/model/ModelWithArms): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_3881 { // client/render/entity/model/ModelWithArms
	public void method_2803(class_1306 arm, class_4587 matrices); // setArmAngle
}
