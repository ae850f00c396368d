/*
 * Builds the fourteen currencies once, in the static initializer, into a single list that every
 * list accessor returns as the same mutable object. add numbers each entry by the list size at
 * insertion, so an entry's id equals its position as long as entries are only appended in that
 * block. The only mutable state is each entry's selected flag, which the picker sets on the shared
 * entries.
 */
package model;

import com.galledor.emicalculator.loantool.financialcalculator.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One currency of the picker. All screens index one shared list by the position stored under
 * "Currency_Unit"; an entry's id is its position. Symbols are one character long: the GST and VAT
 * screens swap the unit by dropping the last character of a shown result.
 */
public final class CurrencyUnit {
    /**
     * Never copied: all five list getters return this instance, so an add or remove by any caller
     * changes the list for every screen.
     */
    private static final List<CurrencyUnit> UNITS = new ArrayList<>();

    static {
        // Reordering or inserting here shifts the ids, and a stored Currency_Unit position then
        // points at another currency. For example, inserting a new first entry moves INR to 4, so
        // a stored 3 now means GBP.
        add("USD", "$", "US Dollar", R.drawable.ic_cu_usd);
        add("EUR", "€", "Euro", R.drawable.ic_cu_eur);
        add("GBP", "£", "British Pound", R.drawable.ic_cu_gbp);
        add("INR", "₹", "Indian Rupee", R.drawable.ic_cu_inr);
        // JPY and CNY share the symbol ¥, so the shown symbol alone does not tell them apart; the
        // stored position does.
        add("JPY", "¥", "Japanese Yen", R.drawable.ic_cu_jpy);
        add("CNY", "¥", "Chinese Yuan", R.drawable.ic_cu_cny);
        add("KRW", "₩", "South Korean Won", R.drawable.ic_cu_krw);
        add("RUB", "₽", "Russian Ruble", R.drawable.ic_cu_rub);
        add("VND", "₫", "Vietnamese Dong", R.drawable.ic_cu_vnd);
        add("PHP", "₱", "Philippine Peso", R.drawable.ic_cu_php);
        add("NGN", "₦", "Nigerian Naira", R.drawable.ic_cu_ngn);
        add("TRY", "₺", "Turkish Lira", R.drawable.ic_cu_try);
        add("THB", "฿", "Thai Baht", R.drawable.ic_cu_thb);
        add("ILS", "₪", "Israeli Shekel", R.drawable.ic_cu_ils);
    }

    private final int id;
    private final String code;
    private final String symbol;
    private final String name;
    private final int iconRes;
    /**
     * Not set by the constructor, so it starts false. Because the entries are shared, a flag set
     * by one screen is seen by all.
     */
    private boolean selected;

    private CurrencyUnit(int id, String code, String symbol, String name, int iconRes) {
        this.id = id;
        this.code = code;
        this.symbol = symbol;
        this.name = name;
        this.iconRes = iconRes;
    }

    private static void add(String code, String symbol, String name, int iconRes) {
        // UNITS.size() before the add is the new entry's index: the first call gets 0 and INR gets
        // 3.
        UNITS.add(new CurrencyUnit(UNITS.size(), code, symbol, name, iconRes));
    }

    /** The shared list; the picker keeps its selection flags on these entries. */
    public static List<CurrencyUnit> getAll() {
        return UNITS;
    }

    public static List<CurrencyUnit> getList() {
        return UNITS;
    }

    public static List<CurrencyUnit> all() {
        return UNITS;
    }

    public static List<CurrencyUnit> list() {
        return UNITS;
    }

    public static List<CurrencyUnit> getCurrencyList() {
        return UNITS;
    }

    public int getId() {
        return this.id;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public String symbol() {
        return this.symbol;
    }

    public String getCode() {
        return this.code;
    }

    public String code() {
        return this.code;
    }

    /** The picker row's text, e.g. "USD - US Dollar". */
    public String getName() {
        // Built on every call from code and name; the bare name is not available on its own.
        return this.code + " - " + this.name;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public boolean isSelected() {
        return this.selected;
    }

    /**
     * Setting one entry leaves the others unchanged; keeping a single selection is up to the
     * caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
