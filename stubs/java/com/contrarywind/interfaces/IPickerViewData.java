// Stand-in for the unserved Android-PickerView library: an option item that supplies its own label, written from its callers.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
