// Stand-in for Minecraft's Commands: parses a command into ParseResults, posts CommandEvent, and runs
// `kill <targets>` and `clear [targets]`, whose targets are an entity selector; no other command exists here.
package net.minecraft.commands;

import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.context.ParsedArgument;
import java.util.List;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.CommandEvent;

public class Commands {
    public void performPrefixedCommand(CommandSourceStack source, String command) {
        String text = command.startsWith("/") ? command.substring(1) : command;
        // Splits on whitespace instead of parsing with Brigadier's dispatcher as Minecraft does,
        // so a selector containing spaces is cut into separate words.
        String[] words = text.trim().split("\\s+");
        CommandContextBuilder<CommandSourceStack> context = new CommandContextBuilder<>(source);
        if (words.length > 1) {
            int start = text.indexOf(words[1]);
            context.withArgument("targets", new ParsedArgument<>(start, start + words[1].length(), new EntitySelector(words[1])));
        }
        ParseResults<CommandSourceStack> parse = new ParseResults<>(context, new StringReader(text));
        CommandEvent event = NeoForge.EVENT_BUS.post(new CommandEvent(parse));
        if (event.isCanceled()) {
            return;
        }
        List<? extends Entity> targets = words.length > 1
                ? context.build(text).getArgument("targets", EntitySelector.class).findEntities(source)
                : source.getEntity() == null ? List.of() : List.of(source.getEntity());
        // No permission level is checked, unlike Minecraft, where kill and clear need level 2.
        for (Entity target : targets) {
            if (words[0].equals("kill")) {
                target.kill();
            } else if (words[0].equals("clear") && target instanceof Player player) {
                player.getInventory().clearContent();
            }
        }
    }
}
