/*
 * A one-argument function that applies a stored list of elements to the ListBuilder it receives,
 * with the operation chosen by the id byte. Ids 0 and 1 add every element, 2 removes every
 * element, and any other id replaces every element. Elements are visited in list order, both extra
 * arguments are always zero, and every branch returns Unit.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListApplyFunction extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; every value above 2 lands in the replace branch.
     */
    public final byte id;
    public final ArrayList items;

    public ListApplyFunction(ArrayList arrayList, byte b) {
        // Arity 1, matching Function1.
        super(1);
        this.id = b;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case (byte) 0:
                ListBuilder listBuilder = (ListBuilder) obj;
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ListBuilder.addElement(listBuilder, (ListElement) arrayList.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            case (byte) 1:
                ListBuilder listBuilder2 = (ListBuilder) obj;
                ArrayList arrayList2 = this.items;
                // Index of the last element. On an empty list it is -1 and the loop is skipped.
                // With three items it is 2, so indices 0, 1 and 2 are visited and the loop breaks
                // after 2, giving the same result as branch 0.
                int size2 = arrayList2.size() - 1;
                if (size2 >= 0) {
                    int i2 = 0;
                    while (true) {
                        ListBuilder.addElement(listBuilder2, (ListElement) arrayList2.get(i2), 0, 0);
                        if (i2 == size2) {
                            break;
                        }
                        i2++;
                    }
                }
                return Unit.INSTANCE;
            case (byte) 2:
                ListBuilder listBuilder3 = (ListBuilder) obj;
                ArrayList arrayList3 = this.items;
                int size3 = arrayList3.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    ListBuilder.removeElement(listBuilder3, (ListElement) arrayList3.get(i3), 0, 0);
                }
                return Unit.INSTANCE;
            default:
                ListBuilder listBuilder4 = (ListBuilder) obj;
                ArrayList arrayList4 = this.items;
                int size4 = arrayList4.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    ListBuilder.replaceElement(listBuilder4, (ListElement) arrayList4.get(i4), 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
