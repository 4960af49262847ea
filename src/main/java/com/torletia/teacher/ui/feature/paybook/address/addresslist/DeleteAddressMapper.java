/*
 * An identity step for delete replies: it casts the value to DeleteAddress and returns the same
 * object, so a value of any other type fails the stream with ClassCastException.
 */
package com.torletia.teacher.ui.feature.paybook.address.addresslist;

import com.torletia.teacher.bean.DeleteAddress;

import io.reactivex.rxjava3.functions.Function;

public final class DeleteAddressMapper implements Function {
  public static final DeleteAddressMapper INSTANCE = new DeleteAddressMapper();

  private DeleteAddressMapper() {
  }

  @Override
  public final Object apply(Object value) throws Throwable {
    DeleteAddress address = (DeleteAddress) value;
    return address;
  }
}
