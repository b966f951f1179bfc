/*
 * Client screen for editing the settings of a size controller held in the main hand. On init it
 * reads the saved mode and numeric settings from the stack's NBT, looks up the scale of the entity
 * linked to the item, and builds a mode button, a Done button and text fields prefilled with those
 * values. Rendering draws a centered background texture, then the fields and the row labels.
 * Leaving through Done or Escape calls updateItem, which sends the UUID, mode and parsed field
 * text to the server in a fixed order and writes settings back into the held stack's NBT.
 */
package rallano.scopic.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import rallano.scopic.Scopic;
import rallano.scopic.command.NotationScaleCommand;
import rallano.scopic.items.RegisterItems;

import virtuoel.pehkui.api.ScaleTypes;

@Environment(value= EnvType.CLIENT)
public class SizeControllerScreen extends class_437 {
    
    /**
     * Background image drawn by render; the region drawn is bgWidth by bgHeight pixels, starting
     * at the texture origin.
     */
    private static final class_2960 TEXTURE = new class_2960("scopic", "textures/gui/sizecontroller.png");
    /**
     * Static, so every instance of this screen shares one label; swapMode replaces it, and the
     * mode button copies it in after each click.
     */
    private static class_2561 MODE_TEXT = new class_2588("");
    private class_342 multi;
    private class_342 speed;
    
    private class_342 delay;
    private class_342 spurtMin;
    private class_342 spurtMax;
    private class_342 spurtChance;
    private class_342 spurtDelay;
    private class_342 displayBox;
    /**
     * Mode index 0 to 5, matching the labels in swapMode; the fields below hold defaults that
     * saved NBT values replace in init, and updateItem's parse fallbacks use the same numbers.
     */
    private int mode = 0;
    private float multiF = 0.5F;
    private int speedF = 20;
    private float delayF = 0;
    private float spurtMinF = 0.5F;
    private float spurtMaxF = 1F;
    private float spurtChanceF = 50F;
    private float spurtDelayF = 100F;
    private float displaySize = 1F;

    /**
     * Size of the background region; render centers it, e.g. a 400-wide screen gives x = (400 -
     * 256) / 2 = 72.
     */
    private int bgWidth = 256;
    private int bgHeight = 243;

    /**
     * Identifies the player whose main-hand item this screen reads and writes, and is written
     * first into the packet.
     */
    protected final UUID playerUUID;

    public SizeControllerScreen(class_2561 title, UUID playerUUID) {
        super(title);
		this.playerUUID = playerUUID;
        
    }

    @Override
    protected void method_25426() {
        class_1657 player = class_310.method_1551().field_1687.method_18470(playerUUID);
		class_1799 itemStack = player.method_5998(class_1268.field_5808);
        // Load the last saved settings from the held item
        if(itemStack.method_7985()){
            if(itemStack.method_7969().method_10545("mode")){
                this.mode = itemStack.method_7969().method_10550("mode");
            }
            if(itemStack.method_7969().method_10545("multi")){
                this.multiF = itemStack.method_7969().method_10583("multi");
            }
            if(itemStack.method_7969().method_10545("speed")){
                this.speedF = itemStack.method_7969().method_10550("speed");
            }
            if(itemStack.method_7969().method_10545("spurtMin")){
                this.spurtMinF = itemStack.method_7969().method_10583("spurtMin");
            }
            if(itemStack.method_7969().method_10545("spurtMax")){
                this.spurtMaxF = itemStack.method_7969().method_10583("spurtMax");
            }
            if(itemStack.method_7969().method_10545("spurtChance")){
                this.spurtChanceF = itemStack.method_7969().method_10583("spurtChance");
            }
            if(itemStack.method_7969().method_10545("spurtDelay")){
                this.spurtDelayF = itemStack.method_7969().method_10583("spurtDelay");
            }
        }
        // Runs before displayBox is filled so that its text shows the linked entity's scale, or 1
        // when no entity is found.
        getEntitySize(player);

        // Sets MODE_TEXT for the loaded mode before the mode button is built, since the button
        // takes its label at construction.
        swapMode(mode);
        // Done sends and stores the settings, then clears the current screen.
        this.method_37063(new class_4185(field_22789 / 2 - 20, field_22790 / 2 + 85, 75, 20, new class_2588("Done"), (button) -> {
            updateItem();
            class_310.method_1551().method_1507(null);
	    }));

        this.method_37063(new class_4185(field_22789 / 2 - 20, field_22790 / 2 - 100, 75, 20, MODE_TEXT, (button) -> {
            // Cycles through 0 to 5 and wraps, so mode 5 goes to 0; setting the button message is
            // needed because swapMode replaces the static reference, not the button's own text.
            if(mode<5){
                mode++;
            }else{
                mode = 0;
            }
            swapMode(mode);
            button.method_25355(MODE_TEXT);
	    }));

        // Text fields sit in rows 30 pixels apart starting at height / 2 - 70, matching the labels
        // drawn in render; each is registered for input only, which is why render draws each one
        // itself.
        multi = new class_342(field_22793, this.field_22789 / 2 - 20, this.field_22790 / 2 - 70, 80, 20, new class_2588("multi"));
        multi.method_1852(Float.toString(multiF));
        this.method_25429(multi);
        speed = new class_342(field_22793, this.field_22789 / 2 - 20, this.field_22790 / 2 - 40, 80, 20, new class_2588("speed"));
        speed.method_1852(Integer.toString(speedF));
        this.method_25429(speed);

        // spurtMin and spurtMax share one row at half width, as do spurtChance and spurtDelay
        // below them.
        spurtMin = new class_342(field_22793, this.field_22789 / 2 - 20, this.field_22790 / 2 - 10, 40, 20, new class_2588("delay"));
        spurtMin.method_1852(Float.toString(spurtMinF));
        this.method_25429(spurtMin);

        spurtMax = new class_342(field_22793, this.field_22789 / 2 + 40, this.field_22790 / 2 - 10, 40, 20, new class_2588("delay"));
        spurtMax.method_1852(Float.toString(spurtMaxF));
        this.method_25429(spurtMax);

        spurtChance = new class_342(field_22793, this.field_22789 / 2 - 20, this.field_22790 / 2 + 20, 40, 20, new class_2588("delay"));
        spurtChance.method_1852(Float.toString(spurtChanceF));
        this.method_25429(spurtChance);

        spurtDelay = new class_342(field_22793, this.field_22789 / 2 + 40, this.field_22790 / 2 + 20, 40, 20, new class_2588("delay"));
        spurtDelay.method_1852(Float.toString(spurtDelayF));
        this.method_25429(spurtDelay);

        displayBox = new class_342(field_22793, this.field_22789 / 2 - 20, this.field_22790 / 2 + 50, 80, 20, new class_2588("delay"));
        // Shows the scale read by getEntitySize in the notation NotationScaleCommand produces;
        // this field is not registered as a child, so it is drawn but takes no input.
        displayBox.method_1852(NotationScaleCommand.getNotationOfSize(displaySize));
        
        super.method_25426();
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // The background goes first so that the texture, fields and labels land on top of it.
        super.method_25420(matrices);
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        int x = (this.field_22789 - this.bgWidth) / 2;
        int y = (this.field_22790 - this.bgHeight) / 2;
        this.method_25302(matrices, x, y, 0, 0, this.bgWidth, this.bgHeight);
        
        // Fields are drawn here by hand because init only registers them for input.
        multi.method_25394(matrices, mouseX, mouseY, delta);
        speed.method_25394(matrices, mouseX, mouseY, delta);
        spurtMin.method_25394(matrices, mouseX, mouseY, delta);
        spurtMax.method_25394(matrices, mouseX, mouseY, delta);
        spurtChance.method_25394(matrices, mouseX, mouseY, delta);
        spurtDelay.method_25394(matrices, mouseX, mouseY, delta);
        displayBox.method_25394(matrices, mouseX, mouseY, delta);

        // Labels are centered 80 pixels left of the middle and 5 pixels below each row's top, so
        // they line up with the widget in that row.
        this.method_25300(matrices, field_22793, "Mode", this.field_22789 / 2 - 80, this.field_22790 / 2 - 100 + 5, -1);
        this.method_25300(matrices, field_22793, "Value", this.field_22789 / 2 - 80, this.field_22790 / 2 - 70 + 5, -1);
        this.method_25300(matrices, field_22793, "Speed", this.field_22789 / 2 - 80, this.field_22790 / 2 - 40 + 5, -1);
        this.method_25300(matrices, field_22793, "Min/Max", this.field_22789 / 2 - 80, this.field_22790 / 2 - 10 + 5, -1);
        this.method_25300(matrices, field_22793, "Chance/Delay", this.field_22789 / 2 - 80, this.field_22790 / 2 + 20 + 5, -1);
        class_1657 player = class_310.method_1551().field_1724;
        // Re-reads the linked entity's scale every frame from the local player, updating
        // displaySize.
        getEntitySize(player);
        this.method_25300(matrices, field_22793, "Current Height", this.field_22789 / 2 - 80, this.field_22790 / 2 + 55, -1);

        // The parent draws last, painting the buttons added through method_37063 over the
        // background.
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    /**
     * Values outside 0 to 5 leave MODE_TEXT unchanged, e.g. a saved mode of 7 keeps whatever label
     * was set before.
     */
    private void swapMode(int m){
        switch (m) {
            case 0:
                MODE_TEXT = new class_2588("Multiply");
                break;
            case 1:
                MODE_TEXT = new class_2588("Add");
                break;
            case 2:
                MODE_TEXT = new class_2588("Set");
                break;
            case 3:
                MODE_TEXT = new class_2588("Spurt");
                break;
            case 4:
                MODE_TEXT = new class_2588("Swap");
                break;
            case 5:
                MODE_TEXT = new class_2588("Steal");
                break;
            default:
                break;
        }
    }
    /**
     * Falls back to norm when the text is not a number, e.g. "abc" in the multi field gives 0.5.
     */
    private float parseFloat(String s, float norm){
        try{
            return Float.valueOf(s);
        } catch(NumberFormatException e) {
            return norm;
        }
    }
    /**
     * Same fallback for whole numbers; decimal text such as "20.5" fails Integer parsing and
     * yields norm.
     */
    private int parseInt(String s, int norm){
        try{
            return Integer.valueOf(s);
        } catch(NumberFormatException e) {
            return norm;
        }
    }
    
    private void updateItem(){
        // Send the entered settings to the server
        class_2540 buf = PacketByteBufs.create();
		// Field order is UUID, mode, multi, speed, spurtMin, spurtMax, spurtChance, spurtDelay;
		// the server handler for CONTROLLER_PACKET must read the same types in this exact order.
		buf.method_10797(playerUUID);
        buf.writeInt(this.mode);
        buf.writeFloat(parseFloat(multi.method_1882(), 0.5F));
        buf.writeInt(parseInt(speed.method_1882(), 20));
        buf.writeFloat(parseFloat(spurtMin.method_1882(), 0.5F));
        buf.writeFloat(parseFloat(spurtMax.method_1882(), 1F));
        buf.writeFloat(parseFloat(spurtChance.method_1882(), 50F));
        buf.writeFloat(parseFloat(spurtDelay.method_1882(), 100F));
        ClientPlayNetworking.send(Scopic.CONTROLLER_PACKET, buf);

        class_1657 player = class_310.method_1551().field_1687.method_18470(playerUUID);
		class_1799 itemStack = player.method_5998(class_1268.field_5808);
        // NBT is written only to a size controller stack, so an item switched in before closing is
        // left untouched.
        if(itemStack.method_31574(RegisterItems.SIZE_CONTROLLER)){
            
            // Copying the existing compound keeps other keys such as ConnectedEntity and ID, which
            // replacing it with a fresh compound would drop.
            class_2487 nbtCompound2 = itemStack.method_7985() ? itemStack.method_7969().method_10553() : new class_2487();
            nbtCompound2.method_10569("mode", this.mode);
            nbtCompound2.method_10548("multi", this.multiF);
            nbtCompound2.method_10569("speed", this.speedF);
            nbtCompound2.method_10548("spurtMin", this.spurtMinF);
            nbtCompound2.method_10548("spurtMax", this.spurtMaxF);
            nbtCompound2.method_10548("spurtChance", this.spurtChanceF);
            nbtCompound2.method_10548("spurtDelay", this.spurtDelayF);
            itemStack.method_7980(nbtCompound2);
        }
    }

    // Reads the scale of the entity linked to the held controller, by UUID or else by entity id
    private void getEntitySize(class_1657 player){
        // Only a size controller in the main hand is read; otherwise displaySize keeps its last
        // value.
        if(player.method_5998(class_1268.field_5808).method_31574(RegisterItems.SIZE_CONTROLLER)){
            class_1799 itemStack = player.method_5998(class_1268.field_5808);
            if(itemStack.method_7985()){
                if(itemStack.method_7969().method_10545("ConnectedEntity")){
                    // The UUID lookup finds players only, and the ConnectedEntity key wins over ID
                    // when both are present.
                    class_1657 en = player.field_6002.method_18470(itemStack.method_7948().method_25926("ConnectedEntity"));
                    if(en != null){
                        displaySize = ScaleTypes.BASE.getScaleData(en).getScale();
                    }
                    
                }else if(itemStack.method_7969().method_10545("ID")){
                    int id = itemStack.method_7969().method_10550("ID");
                    // The ID lookup can find any entity in the loaded world; if none matches,
                    // displaySize stays as it was.
                    class_1297 en = player.field_6002.method_8469(id);
                    if(en != null){
                        displaySize = ScaleTypes.BASE.getScaleData(en).getScale();
                    }
                }
            }
            
        }
    }

    @Override
    public void method_25419() {
        updateItem();
        super.method_25419();
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public boolean method_25422() {
        return true;
    }
}
