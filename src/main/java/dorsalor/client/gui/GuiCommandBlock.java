/*
 * Client screen for editing a command block tile. When opened it copies the tile's command, output
 * and settings into its controls and lets the player change them. On Done it packs them into a
 * buffer and sends them to the server as a PacketCommandBlock; Cancel and Escape close it without
 * sending. Mode, conditional and auto stay in the screen's own fields until sent. The output
 * button, though, writes the track-output flag straight into the tile's logic, so the value read
 * at opening is kept for Cancel.
 */
package dorsalor.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import dorsalor.DorsaLor;
import dorsalor.asm.Plugin;
import dorsalor.networking.server.PacketCommandBlock;
import dorsalor.tileentity.CommandBlockBaseLogic;
import dorsalor.tileentity.TileEntityCommandBlock;

import io.netty.buffer.Unpooled;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.IChatComponent;

@SideOnly(Side.CLIENT)
public class GuiCommandBlock extends GuiScreen
{
    private final TileEntityCommandBlock commandBlock;
    private GuiTextField commandTextField;
    private GuiTextField previousOutputTextField;
    private GuiButton doneButton;
    private GuiButton cancelButton;
    private GuiButton outputButton;
    private GuiButton modeButton;
    private GuiButton conditionalButton;
    private GuiButton autoExecButton;
    /**
     * The track-output value read when the screen was filled; Cancel writes it back, which undoes
     * any toggles of the output button.
     */
    private boolean trackOutput;
    /**
     * Overwritten from the tile by updateGui, so this default only lasts until initGui runs.
     */
    private TileEntityCommandBlock.Mode mode = TileEntityCommandBlock.Mode.REDSTONE;
    private boolean conditional;
    private boolean automatic;

    public GuiCommandBlock(TileEntityCommandBlock commandBlockIn)
    {
        this.commandBlock = commandBlockIn;
    }

    @Override
    public void func_73866_w_() // initGui
    {
        int x = this.field_146294_l / 2;
        // Button ids 0, 1, 4, 5, 6 and 7 are the ones actionPerformed branches on.
        this.doneButton = this.addButton(new GuiButton(0, x - 154, this.field_146295_m / 4 + 132, 150, 20, I18n.func_135052_a("gui.done")));
        this.cancelButton = this.addButton(new GuiButton(1, x + 4, this.field_146295_m / 4 + 132, 150, 20, I18n.func_135052_a("gui.cancel")));
        this.outputButton = this.addButton(new GuiButton(4, x + 150 - 20, 135, 20, 20, ""));
        this.modeButton = this.addButton(new GuiButton(5, x - 154, 165, 100, 20, ""));
        this.conditionalButton = this.addButton(new GuiButton(6, x - 50, 165, 100, 20, ""));
        this.autoExecButton = this.addButton(new GuiButton(7, x + 54, 165, 100, 20, ""));
        this.commandTextField = new GuiTextField(this.field_146289_q, x - 150, 50, 300, 20);
        this.commandTextField.func_146203_f(32500); // setMaxStringLength
        this.commandTextField.func_146195_b(true); // setFocused
        this.previousOutputTextField = new GuiTextField(this.field_146289_q, x - 150, 135, 276, 20);
        this.previousOutputTextField.func_146203_f(32500);
        // Disabled so the last output is shown but cannot be edited.
        this.previousOutputTextField.func_146184_c(false); // setEnabled
        // Runs last because it writes into the fields and buttons created above.
        this.updateGui();
    }

    private GuiButton addButton(GuiButton button)
    {
        this.field_146292_n.add(button);
        return button;
    }

    /**
     * Shows the tile's command, output, mode, conditional and auto.
     */
    public void updateGui()
    {
        CommandBlockBaseLogic logic = this.commandBlock.getCommandBlockLogic();
        this.commandTextField.func_146180_a(logic.getCommand());
        this.trackOutput = logic.shouldTrackOutput();
        this.mode = this.commandBlock.getMode();
        this.conditional = this.commandBlock.isConditional();
        this.automatic = this.commandBlock.isAuto();
        this.updateCmdOutput();
        this.updateMode();
        this.updateConditional();
        this.updateAutoExec();
    }

    @Override
    public void func_73876_c() // updateScreen
    {
        this.commandTextField.func_146178_a(); // updateCursorCounter
    }

    @Override
    protected void func_146284_a(GuiButton button) // actionPerformed
    {
        // A disabled button does nothing, including when Enter or Escape call in through keyTyped.
        if (!button.field_146124_l)
        {
            return;
        }

        CommandBlockBaseLogic logic = this.commandBlock.getCommandBlockLogic();

        if (button.field_146127_k == 1)
        {
            logic.setTrackOutput(this.trackOutput);
            this.field_146297_k.func_147108_a(null); // displayGuiScreen
        }
        else if (button.field_146127_k == 0)
        {
            // x, y, z, command, track output, mode name, conditional, auto: the order in which
            // PacketCommandBlock reads them.
            PacketBuffer buf = new PacketBuffer(Unpooled.buffer());

            try
            {
                logic.func_145757_a(buf);
                buf.func_150785_a(this.commandTextField.func_146179_b()); // writeStringToBuffer
                buf.writeBoolean(logic.shouldTrackOutput());
                buf.func_150785_a(this.mode.name());
                buf.writeBoolean(this.conditional);
                buf.writeBoolean(this.automatic);
                DorsaLor.network.sendToServer(new PacketCommandBlock(buf));
            }
            catch (IOException exception)
            {
                Plugin.LOGGER.error("Couldn't send command block info", exception);
            }

            // With output off, the client's copy of the last output is cleared as well.
            if (!logic.shouldTrackOutput())
            {
                logic.func_145750_b(null); // setLastOutput
            }

            this.field_146297_k.func_147108_a(null);
        }
        else if (button.field_146127_k == 4)
        {
            // Changes the logic directly rather than a screen field, so the packet's track-output
            // value follows it and Cancel must undo it.
            logic.setTrackOutput(!logic.shouldTrackOutput());
            this.updateCmdOutput();
        }
        else if (button.field_146127_k == 5)
        {
            // Steps to the next constant of Mode and wraps from the last constant back to the
            // first.
            this.mode = TileEntityCommandBlock.Mode.values()[(this.mode.ordinal() + 1) % TileEntityCommandBlock.Mode.values().length];
            this.updateMode();
        }
        else if (button.field_146127_k == 6)
        {
            this.conditional = !this.conditional;
            this.updateConditional();
        }
        else if (button.field_146127_k == 7)
        {
            this.automatic = !this.automatic;
            this.updateAutoExec();
        }
    }

    /**
     * Typing goes to the command field; Enter is Done and Escape is Cancel.
     */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) // keyTyped
    {
        this.commandTextField.func_146201_a(typedChar, keyCode); // textboxKeyTyped

        // 28 and 156 are the codes of the main and keypad Enter keys.
        if (keyCode == 28 || keyCode == 156)
        {
            this.func_146284_a(this.doneButton);
        }
        else if (keyCode == 1)
        {
            // Escape is handled here instead of by the default screen, so closing with Escape also
            // restores the track-output flag.
            this.func_146284_a(this.cancelButton);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) // drawScreen
    {
        this.func_146276_q_(); // drawDefaultBackground
        this.commandTextField.func_146194_f(); // drawTextBox
        this.previousOutputTextField.func_146194_f();
        // The superclass draws the buttons after the text fields, so they sit on top.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    private void updateCmdOutput()
    {
        CommandBlockBaseLogic logic = this.commandBlock.getCommandBlockLogic();
        IChatComponent output = logic.getLastOutput();
        // O marks output as tracked, X as untracked.
        this.outputButton.field_146126_j = logic.shouldTrackOutput() ? "O" : "X";
        // The field shows "-" when output is not tracked or none has been recorded.
        this.previousOutputTextField.func_146180_a(logic.shouldTrackOutput() && output != null ? output.func_150260_c() : "-");
    }

    private void updateMode()
    {
        // Any mode other than SEQUENCE or AUTO gets the redstone label.
        String key = this.mode == TileEntityCommandBlock.Mode.SEQUENCE ? "advMode.mode.sequence" : this.mode == TileEntityCommandBlock.Mode.AUTO ? "advMode.mode.auto" : "advMode.mode.redstone";
        this.modeButton.field_146126_j = I18n.func_135052_a(key);
    }

    private void updateConditional()
    {
        this.conditionalButton.field_146126_j = I18n.func_135052_a(this.conditional ? "advMode.mode.conditional" : "advMode.mode.unconditional");
    }

    private void updateAutoExec()
    {
        this.autoExecButton.field_146126_j = I18n.func_135052_a(this.automatic ? "advMode.mode.autoexec.bat" : "advMode.mode.redstoneTriggered");
    }
}
