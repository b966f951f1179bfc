// Stand-in for Minecraft 1.18.2 (client/render/entity/EntityRenderDispatcher): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_898 { // client/render/entity/EntityRenderDispatcher
	public final java.util.Map<class_1299, class_897<?>> field_4696 = new java.util.HashMap<>(); // renderers
	public class_4184 field_4686; // camera
	private class_1937 field_4684; // world
	private class_1297 field_4678; // targetedEntity
	private boolean field_4681 = true; // renderShadows

	public class_898() {
	}

	public void method_3941(class_1937 world, class_4184 camera, class_1297 target) { // configure
		this.field_4684 = world;
		this.field_4686 = camera;
		this.field_4678 = target;
	}

	@SuppressWarnings("unchecked")
	public <T extends class_1297> class_897<? super T> method_3953(T entity) { // getRenderer
		return (class_897<? super T>) this.field_4696.get(entity.method_5864());
	}

	public double method_23168(class_1297 entity) { // getSquaredDistanceToCamera
		if (this.field_4686 == null || this.field_4686.method_19326() == null) {
			return 0.0;
		}
		class_243 pos = this.field_4686.method_19326();
		double dx = entity.method_23317() - pos.field_1352;
		double dy = entity.method_23318() - pos.field_1351;
		double dz = entity.method_23321() - pos.field_1350;
		return dx * dx + dy * dy + dz * dz;
	}

	public void method_3948(boolean renderShadows) { this.field_4681 = renderShadows; } // setRenderShadows
	public class_1937 method_3945() { return this.field_4684; } // getWorld
}
