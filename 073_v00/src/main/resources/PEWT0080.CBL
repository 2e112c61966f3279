      * PEWT0080: record of 97 bytes.
       01  PEWT0080.
           05  W008-NUMCLIEN           PIC X(08).
           05  W008-FEALRELA           PIC X(10).
           05  W008-FECHAPE            PIC X(10).
           05  W008-FECANCEL           PIC X(10).
           05  W008-PEHSTAMP           PIC X(26).
           05  W008-PECENTID           PIC X(04).
           05  W008-OFIAPE             PIC X(04).
           05  W008-CODISER            PIC X(03).
           05  W008-NUMECTA            PIC X(10).
           05  W008-CLAINTER           PIC X(02).
           05  W008-SECINTER           PIC 9(03).
           05  FILLER                  PIC X(07).
