/*
 * An identity step for the address list: it casts the value to AllAddress and returns the same
 * object, so a value of any other type fails the stream with ClassCastException.
 */
package com.torletia.teacher.ui.feature.paybook.address.addresslist;

import com.torletia.teacher.bean.AllAddress;

import io.reactivex.rxjava3.functions.Function;

public final class AllAddressMapper implements Function {
  public static final AllAddressMapper INSTANCE = new AllAddressMapper();

  private AllAddressMapper() {
  }

  @Override
  public final Object apply(Object value) throws Throwable {
    AllAddress address = (AllAddress) value;
    return address;
  }
}
