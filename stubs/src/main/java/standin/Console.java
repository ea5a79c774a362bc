// Stand-in of the game's server console, the host's part: boots the mod through the Loader, then runs the commands
// read from standard input, one a line, on one server level and prints what comes back. See the README for the commands.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Console {
    public final Loader loader = Loader.boot();
    public final ServerLevel level = new ServerLevel();

    public static void main(String[] args) throws IOException {
        Console console = new Console();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank() && !line.startsWith("#")) {
                System.out.println("> " + line.trim());
                System.out.println(console.execute(line));
            }
        }
    }

    /** Runs one command; what it prints, then the level events and particles it caused, or an error. */
    public String execute(String line) {
        String[] words = line.trim().split("\\s+");
        List<String> out = new ArrayList<>();
        try {
            // The command words are this console's own, not the game's commands such as setblock;
            // a command that throws gives an error line, and the next line is still read.
            out.add(switch (words[0]) {
                case "place" -> place(words);
                case "use" -> {
                    BlockState state = level.m_8055_(pos(words));
                    Player player = new Player(Direction.NORTH, Direction.NORTH, false, !List.of(words).contains("nobuild"));
                    yield state.m_60734_().m_6227_(state, level, pos(words), player, InteractionHand.MAIN_HAND, null).toString();
                }
                case "remove" -> set(pos(words), Blocks.f_50016_.m_49966_());
                case "light" -> {
                    // Light is set by hand here, where the game works light out from the blocks
                    // and the sky.
                    level.setLight(LightLayer.valueOf(upper(words[4])), pos(words), Integer.parseInt(words[5]));
                    yield "light " + words[4] + " " + words[5] + " at " + pos(words);
                }
                case "water" -> {
                    level.setFluid(pos(words), Fluids.f_76193_);
                    yield "water at " + pos(words);
                }
                case "tick" -> {
                    for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                        level.tick();
                    }
                    yield "time " + level.m_46467_();
                }
                case "show" -> show(pos(words));
                case "rotate" -> set(pos(words), level.m_8055_(pos(words)).m_60717_(Rotation.valueOf(upper(words[4]))));
                case "mirror" -> {
                    BlockState state = level.m_8055_(pos(words));
                    yield set(pos(words), state.m_60734_().m_6943_(state, Mirror.valueOf(upper(words[4]))));
                }
                case "particles" -> {
                    BlockState state = level.m_8055_(pos(words));
                    state.m_60734_().m_214162_(state, level, pos(words), RandomSource.create(words.length > 4 ? Long.parseLong(words[4]) : 0));
                    yield "display tick of " + state.m_60734_();
                }
                case "tooltip" -> {
                    Item item = item(words[1]);
                    List<Component> lines = new ArrayList<>();
                    if (item instanceof BlockItem blockItem) {
                        blockItem.getBlock().m_5871_(new ItemStack(item), level, lines, TooltipFlag.NORMAL);
                    }
                    yield Language.getOrDefault(item.m_5524_()) + lines.stream().map(c -> "\n  " + c.getString()).collect(Collectors.joining());
                }
                case "color" -> String.valueOf(loader.itemColors.getColor(new ItemStack(item(words[1])), Integer.parseInt(words[2])));
                case "armor" -> armor(item(words[1]));
                default -> throw new IllegalArgumentException("unknown command " + words[0]);
            });
        } catch (RuntimeException e) {
            out.add("error: " + e);
        }
        out.addAll(level.log);
        level.log.clear();
        return String.join("\n", out);
    }

    /** place ID X Y Z [face=F] [look=D] [facing=D] [sneak] [hit=H]: as a player looking (by default) into the face. */
    private String place(String[] words) {
        if (!(item(words[1]) instanceof BlockItem item)) {
            throw new IllegalArgumentException(words[1] + " places no block");
        }
        BlockPos pos = new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
        Direction face = Direction.valueOf(upper(option(words, "face", "up")));
        Direction look = Direction.valueOf(upper(option(words, "look", face.m_122424_().name())));
        Direction facing = Direction.valueOf(upper(option(words, "facing", look.m_122434_() == Direction.Axis.Y ? "north" : look.name())));
        Player player = new Player(look, facing, List.of(words).contains("sneak"), true);
        // The click point is fixed at the block's centre across x and z, and only its height is
        // chosen; in the game it is wherever the player's view meets the clicked face.
        Vec3 hit = new Vec3(pos.x() + 0.5, pos.y() + Double.parseDouble(option(words, "hit", "0.5")), pos.z() + 0.5);
        return item.place(new BlockPlaceContext(level, player, pos, face, hit)) + " " + level.m_8055_(pos);
    }

    private String set(BlockPos pos, BlockState state) {
        level.m_7731_(pos, state, 3);
        return level.m_8055_(pos).toString();
    }

    /** The state, its name, the light it emits, the weak and strong signal a neighbour on each side gets, its shape. */
    private String show(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        Block block = state.m_60734_();
        return state + " name=" + block.m_7705_() + " light=" + state.getLightEmission()
                + " weak(d,u,n,s,w,e)=" + perSide(side -> block.m_6378_(state, level, pos, side))
                + " strong(d,u,n,s,w,e)=" + perSide(side -> block.m_6376_(state, level, pos, side))
                + " shape=" + block.m_5940_(state, level, pos, null);
    }

    /** The signal asked with the side that a neighbour on each side asks with, the opposite one. */
    private static String perSide(ToIntFunction<Direction> signal) {
        return Arrays.stream(Direction.values()).map(side -> String.valueOf(signal.applyAsInt(side.m_122424_()))).collect(Collectors.joining(","));
    }

    private String armor(Item item) {
        if (!(item instanceof ArmorItem armor)) {
            throw new IllegalArgumentException(item + " is no armour");
        }
        ArmorMaterial material = armor.getMaterial();
        ArmorItem.Type type = armor.getType();
        return "type=" + type.name().toLowerCase(Locale.ROOT) + " defense=" + material.m_7366_(type) + " durability=" + material.m_266425_(type)
                + " toughness=" + material.m_6651_() + " knockback_resistance=" + material.m_6649_() + " enchantability=" + material.m_6646_()
                + " equip_sound=" + ForgeRegistries.SOUND_EVENTS.getKey(material.m_7344_()) + " repair=" + material.m_6230_()
                + " material=" + material.m_6082_()
                + " texture=" + armor.getArmorTexture(new ItemStack(armor), null, EquipmentSlot.values()[type.ordinal()], null);
    }

    private Item item(String id) {
        // An id with no namespace is taken as the mod's, where the game's ResourceLocation would
        // read it as minecraft.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id.contains(":") ? id : loader.modId + ":" + id));
        if (item == null) {
            throw new IllegalArgumentException("unknown item " + id);
        }
        return item;
    }

    private static BlockPos pos(String[] words) {
        return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    private static String option(String[] words, String name, String otherwise) {
        return Arrays.stream(words).filter(word -> word.startsWith(name + "=")).map(word -> word.substring(name.length() + 1))
                .findFirst().orElse(otherwise);
    }

    private static String upper(String word) {
        return word.toUpperCase(Locale.ROOT);
    }
}
