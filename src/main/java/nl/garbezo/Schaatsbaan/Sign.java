/*
 * Recognises signs whose first line reads "[Schaatsbaan]" and whose second line is Shop, Join,
 * Leave or Info, both compared case-insensitively. When such a sign is written or placed, the
 * player gets a matching confirmation in chat. Interacting with one opens the shop menu, teleports
 * the player to the join or leave point, or shows an info line. World and coordinates are read
 * from the plugin config once, when the listener is constructed, so later config edits are not
 * seen until it is recreated.
 */
package nl.garbezo.Schaatsbaan;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Sign implements Listener {
	
	/**
	 * Resolved by name when the listener is created, so that world must already be loaded at that
	 * moment.
	 */
	World world = Bukkit.getWorld(Main.pl.getConfig().get("world").toString());
	/**
	 * Whole-block coordinates: for example, a joinx of 10 gives a teleport to x 10.0, the block
	 * corner rather than its centre 10.5.
	 */
	int x = Main.pl.getConfig().getInt("joinx");
	int y = Main.pl.getConfig().getInt("joiny");
	int z = Main.pl.getConfig().getInt("joinz");
	int leavex = Main.pl.getConfig().getInt("leavex");
	int leavey = Main.pl.getConfig().getInt("leavey");
	int leavez = Main.pl.getConfig().getInt("leavez");
	
	@EventHandler
	public void signupdate(SignChangeEvent e) throws NullPointerException {
		// Lines come from the event, i.e. the text just entered, so a new sign is recognised
		// before it is stored in the block.
		String line1 = e.getLine(0);
		String line2 = e.getLine(1);
		Player p = e.getPlayer();
		
		// The four second-line values differ, so at most one branch runs even though each is
		// tested separately.
		if(line1 != null && line1.equalsIgnoreCase("[Schaatsbaan]")) {
			if(line2 != null && line2.equalsIgnoreCase("Shop")) {
				p.sendMessage(ChatColor.BLUE + "Je hebt een Shopsign aangemaakt.");
			}
			if(line2 != null && line2.equalsIgnoreCase("Join")) {
				p.sendMessage(ChatColor.BLUE + "Je hebt een Joinsign aangemaakt voor de Schaatsbaan: " + Enum.SCHAATSBAAN.getName());
			}
			if(line2 != null && line2.equalsIgnoreCase("Leave")) {
				p.sendMessage(ChatColor.BLUE + "Je hebt een Leavesign aangemaakt voor de Schaatsbaan: " + Enum.SCHAATSBAAN.getName());
			}
			if(line2 != null && line2.equalsIgnoreCase("Info")) {
				p.sendMessage(ChatColor.BLUE + "Je hebt een Infosign aangemaakt.");
			}
		}
	}
	
	@EventHandler
	public void clickonsign(PlayerInteractEvent e) throws NullPointerException{
		// Any interaction action reaches this handler, so left and right clicks both trigger the
		// sign actions.
		Block block = e.getClickedBlock();
		
		// Clicking air yields no block
		if(block == null) {
			return;
		}
		
		Player p = e.getPlayer();
		BlockState state = block.getState();
		
		// instanceof yields false for null, so a missing state also counts as not a sign.
		Boolean sign = state instanceof org.bukkit.block.Sign;
		
		if(state != null) {
			if(sign) {
				org.bukkit.block.Sign s = (org.bukkit.block.Sign) state;
				String line1 = s.getLine(0);
				String line2 = s.getLine(1);
				if(line1 != null && line1.equalsIgnoreCase("[Schaatsbaan]")) {
					if(line2 != null && line2.equalsIgnoreCase("Shop")) {
						ShopMenu.open(p);
					}
					if(line2 != null && line2.equalsIgnoreCase("Join")) {
						// The new Location has yaw and pitch 0, so the player arrives facing that
						// default direction.
						p.teleport(new Location(world,x,y,z));
					}
					if(line2 != null && line2.equalsIgnoreCase("Leave")) {
						p.teleport(new Location(world,leavex,leavey,leavez));
						// Leaving wipes the whole inventory and the XP level, including anything
						// the player had before joining.
						p.getInventory().clear();
						p.setLevel(0);
					}
					if(line2 != null && line2.equalsIgnoreCase("Info")) {
						p.sendMessage(ChatColor.BLUE + "Schaatsbaan Plugin. Made by ExampleDev");
					}
				}
			}
		}
		
	}
	
	@EventHandler
	public void placesign(BlockPlaceEvent e) throws NullPointerException {
		Block block = e.getBlock();
		Player p = e.getPlayer();
		
		if(block.getState() != null) {
			// Unlike signupdate, the text here is read from the placed block's stored state, not
			// from typed input.
			BlockState state = block.getState();
			Boolean sign = state instanceof org.bukkit.block.Sign;
			
			if(sign) {
				org.bukkit.block.Sign s = (org.bukkit.block.Sign) state;
				String line1 = s.getLine(0);
				String line2 = s.getLine(1);
				
				if(line1 != null && line1.equalsIgnoreCase("[Schaatsbaan]")) {
					if(line2 != null && line2.equalsIgnoreCase("Shop")) {
						p.sendMessage(ChatColor.BLUE + "Je hebt een Shopsign aangemaakt.");
					}
					if(line2 != null && line2.equalsIgnoreCase("Join")) {
						p.sendMessage(ChatColor.BLUE + "Je hebt een Joinsign aangemaakt voor de Schaatsbaan: " + Enum.SCHAATSBAAN.getName());
					}
					if(line2 != null && line2.equalsIgnoreCase("Leave")) {
						p.sendMessage(ChatColor.BLUE + "Je hebt een Leavesign aangemaakt voor de Schaatsbaan: " + Enum.SCHAATSBAAN.getName());
					}
					if(line2 != null && line2.equalsIgnoreCase("Info")) {
						p.sendMessage(ChatColor.BLUE + "Je hebt een Infosign aangemaakt.");
					}
				}else {
					line1.isEmpty();
				}
			}
		}
		
	}

}
