/*
 * Holds the fixed burger tables. The price and name arrays are indexed by kind 0 to 7. The recipe
 * table has 50 rows, in step with the 50 names in szBurgerNames, so recipe r is called
 * szBurgerNames[r] and owes the counts in nBugerNumInOrder[r]. Column c of a recipe row stands for
 * kind c+1 and is priced at rburgerPrice[c+1]. The board and the finished top both cost 0.
 */
package game.bio.tikibuilder;

/**
 * The burger data: prices and names by kind (0 board, 1 patty, 2 cheese, 3 lettuce, 4 pickle,
 * 5 onion, 6 tomato, 7 finished top), and the 50 recipes an order is made from.
 */
class Engin
{
	/**
	 * Negates only negative values, so abs(-7) is 7 and abs(0) is 0. Integer.MIN_VALUE has no
	 * positive int, so it comes back negative.
	 */
	public static int abs(int n)
	{
		return (n < 0) ? -n : n;
	}
	
	/**
	 * Price per burger by kind. SkyburgerEngineTest expects order 3 of Classic (patty, cheese,
	 * lettuce, tomato) to be worth 3 × (1.00 + 0.50 + 0.25 + 0.40) = 6.45.
	 */
	public static final float[] rburgerPrice = {0.0f, 1.00f, 0.50f, 0.25f, 0.20f, 0.30f, 0.40f, 0.0f};
	
	/**
	 * Uses the same kind index as rburgerPrice, so szNames[2] is "Cheese".
	 */
	public static final String[] szNames = {"Board", "Patty", "Cheese", "Lettuce", "Pickle", "Onion", "Tomato", "Top"};
	
	// One row a recipe: the counts of patty, cheese, lettuce, pickle, onion and tomato for order 1.
	public static final int[][] nBugerNumInOrder = {
		{1, 0, 0, 0, 0, 0}, {1, 1, 0, 0, 0, 0}, {2, 0, 0, 0, 0, 0}, {2, 2, 0, 0, 0, 0}, {1, 0, 1, 0, 0, 0},
		{1, 0, 0, 1, 0, 0}, {1, 0, 0, 0, 1, 0}, {1, 0, 0, 0, 0, 1}, {1, 1, 1, 0, 0, 0}, {1, 1, 0, 1, 0, 0},
		{1, 1, 0, 0, 1, 0}, {1, 1, 0, 0, 0, 1}, {1, 0, 1, 0, 0, 1}, {1, 1, 1, 0, 0, 1}, {1, 1, 1, 1, 0, 0},
		{1, 0, 0, 1, 1, 0}, {2, 1, 0, 0, 0, 0}, {2, 1, 1, 0, 0, 0}, {2, 0, 0, 0, 2, 0}, {1, 0, 2, 0, 0, 0},
		{0, 1, 1, 0, 0, 1}, {0, 0, 1, 1, 1, 1}, {0, 2, 0, 0, 0, 0}, {0, 1, 0, 0, 0, 1}, {1, 0, 0, 2, 0, 0},
		{1, 2, 0, 0, 0, 0}, {3, 0, 0, 0, 0, 0}, {3, 1, 0, 0, 0, 0}, {1, 1, 1, 1, 1, 1}, {2, 1, 1, 1, 1, 1},
		{1, 0, 1, 0, 1, 0}, {1, 0, 1, 1, 0, 0}, {1, 0, 0, 0, 2, 0}, {1, 0, 0, 0, 0, 2}, {2, 0, 1, 0, 0, 1},
		{2, 1, 0, 1, 0, 0}, {1, 2, 1, 0, 0, 0}, {0, 0, 2, 0, 0, 0}, {0, 0, 1, 0, 0, 2}, {1, 1, 0, 0, 1, 1},
		{2, 2, 1, 0, 0, 0}, {1, 0, 1, 1, 1, 0}, {1, 1, 2, 0, 0, 1}, {2, 0, 0, 1, 1, 0}, {1, 3, 0, 0, 0, 0},
		{0, 1, 1, 1, 0, 0}, {3, 2, 0, 0, 0, 0}, {2, 2, 2, 0, 0, 0}, {1, 1, 1, 0, 1, 1}, {2, 2, 1, 1, 1, 1}
	};
	
	/**
	 * Listed in the same order as the recipe rows, so index 49, "Sky Burger", names the row
	 * {2,2,1,1,1,1}.
	 */
	public static final String[] szBurgerNames = {
		"Hamburger", "Cheeseburger", "Double Burger", "Double Cheese", "Garden Burger",
		"Pickle Burger", "Onion Burger", "Tomato Burger", "Deluxe", "Pickle Cheese",
		"Onion Cheese", "Tomato Cheese", "Fresh Burger", "Classic", "Crunch Cheese",
		"Sour Onion", "Big Cheese", "Big Garden", "Double Onion", "Leafy Burger",
		"Veggie Melt", "Green Stack", "Cheese Stack", "Tomato Melt", "Pickle Pile",
		"Cheesy Patty", "Triple Burger", "Triple Cheese", "Everything", "Double Everything",
		"Onion Garden", "Crisp Burger", "Onion Ring", "Red Burger", "Tiki Classic",
		"Tiki Cheese", "Melt Deluxe", "Salad Stack", "Salad Tomato", "Island Burger",
		"Tower Burger", "Tiki Garden", "Beach Burger", "Sour Double", "Cheese Lover",
		"Light Lunch", "Big Kahuna", "Triple Double", "Sunset Burger", "Sky Burger"
	};
}
