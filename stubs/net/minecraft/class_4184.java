// Stand-in for Minecraft 1.18.2 (client/render/Camera): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_4184 { // client/render/Camera
	private boolean field_18709; // ready
	private class_1922 field_18710; // area
	private class_1297 field_18711; // focusedEntity
	private class_243 field_18712 = new class_243(0.0, 0.0, 0.0); // pos
	private class_2338 field_18713 = new class_2338(0, 0, 0); // blockPos
	private float field_18717; // pitch
	private float field_18718; // yaw
	private boolean field_18719; // thirdPerson
	private boolean field_18720; // inverseView

	public class_4184() {
	}

	// The camera follows the entity: its camera position and its yaw and pitch.
	public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) { // update
		this.field_18709 = true;
		this.field_18710 = area;
		this.field_18711 = focusedEntity;
		this.field_18719 = thirdPerson;
		this.field_18720 = inverseView;
		// thirdPerson and inverseView are only stored; Minecraft pulls the camera back and flips
		// it.
		this.method_19325(focusedEntity.method_36454(), focusedEntity.method_36455());
		class_243 eyes = focusedEntity.method_31166(tickDelta);
		if (eyes != null) {
			this.method_19322(eyes);
		}
	}

	protected void method_19325(float yaw, float pitch) { // setRotation
		this.field_18717 = pitch;
		this.field_18718 = yaw;
	}

	protected void method_19322(class_243 pos) { // setPos
		this.field_18712 = pos;
		this.field_18713 = new class_2338(pos);
	}

	public class_243 method_19326() { return this.field_18712; } // getPos
	public class_2338 method_19328() { return this.field_18713; } // getBlockPos
	public float method_19329() { return this.field_18717; } // getPitch
	public float method_19330() { return this.field_18718; } // getYaw

}
