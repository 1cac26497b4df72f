/*
 * Binary constraint over two integer variables that holds only when their values add up to the sum
 * fixed at construction.
 */
package ObveRix.Constraints;

import JCL.BinaryConstraint;
import JCL.CSPLabel;
import JCL.IntegerDomainLabel;

public class BC_ID_EqualSum extends BinaryConstraint {

    private String type="BC_ID_EqualSum";
    private int sum;
    
    public BC_ID_EqualSum(int s)
    {
        sum=s;
    }
    
    @Override
    public String getType() {
        return type;
    }

    /**
     * Looks up each index in its variable's IntegerDomainLabel. With sum 7, elements 2 and 5 pass,
     * while 3 and 5 fail. Nothing is caught here, so a label of another type surfaces as a
     * ClassCastException.
     */
    @Override
    public boolean satisfies(int index1, int index2, CSPLabel l1, CSPLabel l2) {
        IntegerDomainLabel idl1=(IntegerDomainLabel) l1;
        IntegerDomainLabel idl2=(IntegerDomainLabel) l2;
        Integer i1=(Integer) idl1.getElement(index1);
        Integer i2=(Integer) idl2.getElement(index2);
        return (i1.intValue()+i2.intValue()==sum);
    }    
    
    @Override
    public boolean satisfies(Object v1, Object v2)
    {
        Integer i1=(Integer) v1;
        Integer i2=(Integer) v2;
        return (i1.intValue()+i2.intValue()==sum);
    }
    
    @Override
    public void addTuple(Object o1, Object o2)
    {
        
    }


    
}
