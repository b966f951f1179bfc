// Stand-in for Minecraft 1.18.2 (entity/player/PlayerAbilities): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1656 { // entity/player/PlayerAbilities
	public boolean field_7480; // invulnerable
	public boolean field_7479; // flying
	public boolean field_7478; // allowFlying
	public boolean field_7477; // creativeMode
	public boolean field_7476 = true; // allowModifyWorld
	private float flySpeed = 0.05F;
	private float walkSpeed = 0.1F;

	public float method_7252() { return flySpeed; } // getFlySpeed
	public void method_7248(float arg0) { this.flySpeed = arg0; } // setFlySpeed
	public float method_7253() { return walkSpeed; } // getWalkSpeed
	public void method_7250(float arg0) { this.walkSpeed = arg0; } // setWalkSpeed

	public void method_7251(class_2487 arg0) { // writeNbt
		class_2487 abilities = new class_2487();
		abilities.method_10556("invulnerable", field_7480);
		abilities.method_10556("flying", field_7479);
		abilities.method_10556("mayfly", field_7478);
		abilities.method_10556("instabuild", field_7477);
		abilities.method_10556("mayBuild", field_7476);
		abilities.method_10548("flySpeed", flySpeed);
		abilities.method_10548("walkSpeed", walkSpeed);
		arg0.method_10566("abilities", abilities);
	}

	public void method_7249(class_2487 arg0) { // readNbt
		if (arg0.method_10545("abilities")) {
			class_2487 abilities = arg0.method_10562("abilities");
			field_7480 = abilities.method_10577("invulnerable");
			field_7479 = abilities.method_10577("flying");
			field_7478 = abilities.method_10577("mayfly");
			field_7477 = abilities.method_10577("instabuild");
			if (abilities.method_10545("mayBuild")) {
				field_7476 = abilities.method_10577("mayBuild");
			}
			if (abilities.method_10545("flySpeed")) {
				flySpeed = abilities.method_10583("flySpeed");
				walkSpeed = abilities.method_10583("walkSpeed");
			}
		}
	}
}
