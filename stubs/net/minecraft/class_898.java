// Stand-in for Minecraft 1.18.2 (client/render/entity/EntityRenderDispatcher): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_898 { // client/render/entity/EntityRenderDispatcher
	public class_4184 field_4686; // camera

	public class_898() {
	}

	public double method_23168(class_1297 entity) { // getSquaredDistanceToCamera
		// 0 without a camera; Minecraft throws.
		if (this.field_4686 == null || this.field_4686.method_19326() == null) {
			return 0.0;
		}
		class_243 pos = this.field_4686.method_19326();
		double dx = entity.method_23317() - pos.field_1352;
		double dy = entity.method_23318() - pos.field_1351;
		double dz = entity.method_23321() - pos.field_1350;
		return dx * dx + dy * dy + dz * dz;
	}

}
